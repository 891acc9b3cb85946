/*
 * Keeps ints in a growable array used as a stack, where size counts the used slots from index 0.
 * Single values, triples and quads are pushed on top, and each push doubles the array when it
 * lacks room. Triples can then be sorted in place by their first two values.
 */
package app.stack

class IntStack {
    @JvmField
    var size = 0
    @JvmField
    var data: IntArray

    constructor() {
        data = IntArray(10)
    }

    constructor(capacity: Int) {
        data = IntArray(capacity)
    }

    fun topOrDefault(default: Int): Int {
        val top = size - 1
        return if (top >= 0) data[top] else default
    }

    fun pop(): Int {
        // There is no emptiness check, so callers must ensure size > 0 before popping.
        size--
        return data[size]
    }

    fun push(el: Int) {
        // Capacity doubles, for example from 10 to 20; a stack built with capacity 0 stays at 0,
        // and the write throws.
        if (size >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[size++] = el
    }

    fun pushTriple(a: Int, b: Int, c: Int) {
        val s = size
        var d = data
        if (s + 3 >= d.size) {
            data = d.copyOf(d.size * 2)
            d = data
        }
        // The first two values are offset by c, so pushTriple(2, 5, 10) stores 12, 15, 10.
        d[s] = a + c
        d[s + 1] = b + c
        d[s + 2] = c
        size = s + 3
    }


    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val s = size
        var arr = data
        if (s + 4 >= arr.size) {
            data = arr.copyOf(arr.size * 2)
            arr = data
        }
        arr[s] = a
        arr[s + 1] = b
        arr[s + 2] = c
        arr[s + 3] = d
        size = s + 4

    }

    // Quicksorts the triples between from and to by their first, then second value.
    fun sortTriples(from: Int, to: Int) {
        if (from < to) {
            var i = from
            var j = from - 3
            val pivot = data[to]
            while (i < to) {
                // from and to are the start indexes of the first and last triple. The triple at to
                // is the pivot, and j marks the end of the triples not greater than it, starting
                // one triple before from; third values are never compared.
                if (data[i] < pivot || data[i] == pivot && data[i + 1] <= data[to + 1]) {
                    j += 3
                    swapTriples(j, i)
                }
                i += 3
            }
            // The pivot moves just after that region, and the two halves become [from, j] and [j +
            // 6, to], which skips the pivot now at j + 3.
            swapTriples(j + 3, to)
            sortTriples(from, j)
            sortTriples(j + 3 + 3, to)
        }
    }

    fun swapTriples(i: Int, j: Int) {
        val x = data[i]
        data[i] = data[j]
        data[j] = x
        val y = data[i + 1]
        data[i + 1] = data[j + 1]
        data[j + 1] = y
        val z = data[i + 2]
        data[i + 2] = data[j + 2]
        data[j + 2] = z
    }

}
