/*
 * Declares an empty final class with no members or behavior.
 */
package com.brilavan.lite.base;

public final class EmptyMarkerA {
}
