/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.brilavan.lite.ui.utils;

public final class UtilsRegistry {
}
