/*
 * Declares an empty public class with no fields or methods.
 */
package com.beltenia.changhongremotecontrol;

public class RemoteLoader {
}
