/*
 * Declares an empty final class with no fields or methods.
 */
package com.brilavan.lite.ui.fragment;

public final class FragmentHelper {
}
