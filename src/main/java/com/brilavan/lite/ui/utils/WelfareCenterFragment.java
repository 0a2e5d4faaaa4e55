/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.brilavan.lite.ui.utils;

class WelfareCenterFragment {
}
