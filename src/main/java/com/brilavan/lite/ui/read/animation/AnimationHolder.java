/*
 * Declares an empty final class with no fields or methods, so nothing can extend it.
 */
package com.brilavan.lite.ui.read.animation;

public final class AnimationHolder {
}
