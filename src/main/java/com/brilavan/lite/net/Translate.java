/*
 * Declares an empty class with no fields or methods.
 */
package com.brilavan.lite.net;

public class Translate {
}
