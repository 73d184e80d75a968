/*
 * Holds three mutable integers that mean different things by mode. In mode 2 they act as the range
 * and code of a binary range decoder with adaptive 11-bit probabilities. In mode 1 they are an
 * image size, and toString draws the rows from readRow as text art. Subclasses supply the byte
 * access, normalize and rotation. decodeBit always calls normalize before reading the range and
 * code, and decodeBitTree builds multi-bit symbols from repeated decodeBit calls.
 */
package app.codec

import app.galrifen.compose.FilterSelectionState
import app.tier.TierInfoViewModel
import java.io.IOException
import java.util.Arrays

abstract class ImageDecoderBase {
    // In mode 2 (range decoding) width holds the range and height the code.
    @JvmField
    var height: Int

    @JvmField
    var mode: Int

    @JvmField
    var width: Int

    /**
     * Starts in range-decoding mode with a zero range and code, and decodeBit calls normalize
     * before reading either.
     */
    constructor() {
        mode = 2
        width = 0
        height = 0
    }

    // The marker only tells this constructor apart from the one taking default flags.
    constructor(width: Int, height: Int, mode: Int, marker: Byte) {
        this.mode = mode
        this.width = width
        this.height = height
    }

    /**
     * Bit 1 of options zeroes the width and bit 2 zeroes the height, and the mode is always 0. For
     * example, options 3 gives width 0 and height 0.
     */
    constructor(width2: Int, height2: Int, options: Int) : this(
        if ((options and 1) != 0) 0 else width2,
        if ((options and 2) != 0) 0 else height2,
        0,
        0
    )

    abstract fun toBytes(): ByteArray

    abstract fun readRow(i: Int, bArr: ByteArray): ByteArray

    abstract fun writeTo(writer: FrameSink, rect: Options, NumRepeats: TierInfoViewModel, RotDisposal: FilterSelectionState)

    @Throws(IOException::class)
    abstract fun normalize()

    open val isRotationSupported: Boolean
        get() = false

    open fun rotate90(): ImageDecoderBase {
        throw UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.")
    }

    @Throws(IOException::class)
    open fun decodeBit(probs: ShortArray, index: Int): Int {
        normalize()
        val prob = probs[index].toInt()
        val range = width
        val bound = (range ushr 11) * prob
        val code = height
        // Compared unsigned because range and code can use all 32 bits.
        if (code.toUInt() < bound.toUInt()) {
            width = bound
            probs[index] = (prob + ((2048 - prob) ushr 5)).toShort()
            return 0
        }
        // On a 1 the code is moved above the bound and the probability of 0 drops by one
        // thirty-second of itself.
        width = range - bound
        height = code - bound
        probs[index] = (prob - (prob ushr 5)).toShort()
        return 1
    }

    @Throws(IOException::class)
    open fun decodeBitTree(probs: ShortArray): Int {
        var symbol = 1
        do {
            symbol = decodeBit(probs, symbol) or (symbol shl 1)
        } while (symbol < probs.size)
        return symbol - probs.size
    }

    override fun toString(): String {
        if (mode == 0) {
            return javaClass.kotlin.simpleName ?: ""
        }
        if (mode != 1) {
            return super.toString()
        }
        // One row buffer is reused across rows and replaced by whatever readRow returns.
        var width = width
        var bArr = ByteArray(width)
        var height = height
        val stringBuilder = StringBuilder(height * (width + 1))
        var row = 0
        while (row < height) {
            val bArr_int = readRow(row, bArr)
            for (y in 0 until width) {
                val luminance = bArr_int[y].toInt() and 255
                // Four bands of 64 map darker pixels to denser characters, so 100 prints '+' and
                // 200 prints a space.
                stringBuilder.append(if (luminance < 64) '#' else if (luminance < 128) '+' else if (luminance < 192) '.' else ' ')
            }
            stringBuilder.append('\n')
            row++
            bArr = bArr_int
        }
        return stringBuilder.toString()
    }

    companion object {
        @JvmStatic
        fun initProbabilities(probs: ShortArray) {
            // Every probability starts at 1024, half of the 2048 scale used in decodeBit, which
            // gives even odds.
            Arrays.fill(probs, (2048 / 2).toShort())
        }
    }
}
