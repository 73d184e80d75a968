/*
 * Helpers for a flat IntArray that stores five ints per node, plus a binary search of a_2 entries
 * by field a.
 */
package R

import R.a_2

import java.util.ConcurrentModificationException

fun getNodeAux(nodes: IntArray, index: Int) = nodes[index * 5 + 3]
fun binarySearchIndex(entries: ArrayList<a_2>, n: Int, size: Int): Int =
    when (val index = entries.binarySearch(n, size)) {
        in Int.MIN_VALUE..-1 -> -index - 1
        else -> index
    }

/**
 * Slot 4 plus the number of set bits in the top four bits of slot 1; a top nibble of 0b1010 adds
 * 2.
 */
fun getNodeSize(nodes: IntArray, index: Int) =
    nodes[index * 5 + 4] + (nodes[index * 5 + 1] shr 28).countOneBits()

fun setNodeField1(index: Int, value: Int, nodes: IntArray) {
    nodes[index * 5 + 1] = value or (nodes[index * 5 + 1] and 0b11111100_00000000_00000000_00000000.toInt())
}
fun ArrayList<a_2>.binarySearch(n: Int, size: Int): Int {
    var i = 0
    var j = this.size - 1
    while (i <= j) {
        val k = (i + j).ushr(1)
        // A negative a is compared as a + size, so with size 10 an a of -3 compares as 7.
        val m = this[k].a.let { if (it < 0) it + size else it } compareTo n

        when {
            m < 0 -> {
                i = k + 1
            }
            m > 0 -> {
                j = k - 1
            }
            else  -> return k
        }
    }

    // An absent n gives -(insertion point + 1), which binarySearchIndex turns back into the
    // insertion point.
    return -(i + 1)  // will be negative
}
fun throwConcurrentModification(): Nothing = throw ConcurrentModificationException()
