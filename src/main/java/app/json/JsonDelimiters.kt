/*
 * Builds values for '[', ']' and ',' once per instance from the given charset.
 */
package app.json

import java.nio.charset.Charset

class JsonDelimiters(charset: Charset) {
    val openBracket = Y2.c_2.e0("[", charset)
    val closeBracket = Y2.c_2.e0("]", charset)
    val comma = Y2.c_2.e0(",", charset)
}
