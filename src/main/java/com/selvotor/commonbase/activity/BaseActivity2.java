/*
 * Declares an empty abstract type with no members.
 */
package com.selvotor.commonbase.activity;

public abstract class BaseActivity2 {
}
