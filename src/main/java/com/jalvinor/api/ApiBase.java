/*
 * Empty abstract base type for the api package; it declares no members.
 */
package com.jalvinor.api;

public abstract class ApiBase {
}
