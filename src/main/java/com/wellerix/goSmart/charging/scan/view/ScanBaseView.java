/*
 * Empty abstract type with no members or behavior.
 */
package com.wellerix.goSmart.charging.scan.view;

public abstract class ScanBaseView {
}
