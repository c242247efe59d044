/*
 * Empty abstract base type for the connectionclass package; it declares no members.
 */
package com.jalvinor.api.connectionclass;

public abstract class ConnectionBase {

}
