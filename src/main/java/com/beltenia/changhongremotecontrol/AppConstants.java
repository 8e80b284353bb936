/*
 * An empty final class with no fields or methods.
 */
package com.beltenia.changhongremotecontrol;

public final class AppConstants {
}
