/*
 * Lists twenty-one constants, ZERO to TWENTY, each storing an index equal to its declaration
 * position and each callable as a function of a u_2 receiver.
 */
package app.di6

import g3.u_2

enum class GraphBuilderAction(private val index: Int) : (u_2) -> Unit {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9),
    TEN(10),
    ELEVEN(11),
    TWELVE(12),
    THIRTEEN(13),
    FOURTEEN(14),
    FIFTEEN(15),
    SIXTEEN(16),
    SEVENTEEN(17),
    EIGHTEEN(18),
    NINETEEN(19),
    TWENTY(20);

    override fun invoke(receiver: u_2) {
    }
}
