/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.example.crooze.ui;

public final class PlaceholderHolder {
}
