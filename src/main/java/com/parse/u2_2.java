/*
 * Declares an empty final class with no fields or methods.
 */
package com.parse;

public final class u2_2 {
}
