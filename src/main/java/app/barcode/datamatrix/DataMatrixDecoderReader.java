/*
 * Decodes a Data Matrix symbol from a BinaryBitmap with the ZXing Decoder and wraps the output in
 * a Result with metadata. With the PURE_BARCODE hint it samples the module grid straight from the
 * topLeft and bottomRight bounds. Otherwise it takes four corners from the WhiteRectangleDetector
 * held by a LatLngBounds2, orders them by transition counts, estimates a corrected fourth corner,
 * counts rows and columns, and samples through a perspective transform. Both paths hand one
 * BitMatrix to the shared decoder and then build the Result the same way.
 */
package app.barcode.datamatrix;

import app.mytree.ui.SheetComposables;
import app.ui3.LatLngBounds2;

import barcode.BinaryBitmap;
import barcode.ChecksumException;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import com.google.zxing.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.datamatrix.decoder.Decoder;

import common.BitMatrix;
import common.DecoderResult;
import common.PerspectiveTransform;

import detector.WhiteRectangleDetector;

import java.util.ArrayList;
import java.util.EnumMap;

public final class DataMatrixDecoderReader implements Reader {
    /**
     * Shared zero-length array reported as the result points of a pure-barcode decode, where no
     * corners are kept.
     */
    public static final ResultPoint[] emptyPoints = new ResultPoint[0];
    /**
     * One Decoder per reader, reused by every decode call on this instance.
     */
    public final Decoder decoder = new Decoder();

    /**
     * The pure path is taken only when enumMap is non-null and contains PURE_BARCODE, whatever
     * value that key maps to; NotFoundException is thrown here whenever no grid or fourth corner
     * can be found.
     */
    @Override // barcode.Reader
    public final Result decode(BinaryBitmap image, EnumMap enumMap) throws ChecksumException, FormatException, NotFoundException {
        Decoder decoderRef = this.decoder;
        DecoderResult decoderResult;
        ResultPoint[] resultPoints;
        if (enumMap != null && enumMap.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: read the modules straight from the box around the set pixels
            BitMatrix matrix = image.a();
            int[] topLeft = matrix.f();
            int[] bottomRight = matrix.d();
            // A null bound means there is no box to sample, so the search stops here.
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.a();
            }
            int matrixWidth = matrix.b;
            int x = topLeft[0];
            int y = topLeft[1];
            // Walks right along the top row from topLeft while matrix.b holds, and the run length
            // becomes the module width; starting at x = 10 and stopping at x = 14 gives
            // moduleWidth 4.
            while (x < matrixWidth && matrix.b(x, y)) {
                x++;
            }
            // A run that reaches the right edge leaves no module boundary to measure.
            if (x == matrixWidth) {
                throw NotFoundException.a();
            }
            int left = topLeft[0];
            int moduleWidth = x - left;
            // Zero means matrix.b was already false at topLeft; it would also make the divisions
            // below divide by zero.
            if (moduleWidth == 0) {
                throw NotFoundException.a();
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Module counts truncate: with left 10, a right bound of 49 and width 4, columns = 40
            // / 4 = 10, and a 42-pixel span would also give 10.
            int columns = (bottomRight[0] - left + 1) / moduleWidth;
            int rows = (bottom - top + 1) / moduleWidth;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.a();
            }
            // Sample each module at its center
            int halfModule = moduleWidth / 2;
            // Continuing the example, halfModule is 2, so samples fall at x = 12, 16, ... 48, the
            // middle of each 4-pixel module.
            int startY = top + halfModule;
            int startX = left + halfModule;
            BitMatrix bits = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; row++) {
                int sampleY = row * moduleWidth + startY;
                for (int column = 0; column < columns; column++) {
                    if (matrix.b(column * moduleWidth + startX, sampleY)) {
                        bits.i(column, row);
                    }
                }
            }
            decoderResult = decoderRef.decode(bits);
            resultPoints = emptyPoints;
        } else {
            BitMatrix bitMatrix = image.a();
            LatLngBounds2 detector = new LatLngBounds2(bitMatrix);
            // Indices 0, 1, 3 and 2 become A, B, C and D, and the four counts below cover sides
            // AB, BC, CD and DA.
            ResultPoint[] cornerPoints = ((WhiteRectangleDetector) detector.rectangleDetector).b();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            int transitionsAB = detector.countTransitions(pointA, pointB);
            int transitionsBC = detector.countTransitions(pointB, pointC);
            int transitionsCD = detector.countTransitions(pointC, pointD);
            int transitionsDA = detector.countTransitions(pointD, pointA);
            // Rotate the corners so that the side with the fewest transitions comes first
            ResultPoint[] points = {pointD, pointA, pointB, pointC};
            int minTransitions = transitionsAB;
            if (minTransitions > transitionsBC) {
                points[0] = pointA;
                points[1] = pointB;
                points[2] = pointC;
                points[3] = pointD;
                minTransitions = transitionsBC;
            }
            if (minTransitions > transitionsCD) {
                points[0] = pointB;
                points[1] = pointC;
                points[2] = pointD;
                points[3] = pointA;
                minTransitions = transitionsCD;
            }
            if (minTransitions > transitionsDA) {
                points[0] = pointC;
                points[1] = pointD;
                points[2] = pointA;
                points[3] = pointB;
            }

            ResultPoint first = points[0];
            ResultPoint second = points[1];
            ResultPoint third = points[2];
            ResultPoint fourth = points[3];
            // The shift is four times one more than the count from first to fourth, so a count of
            // 9 gives 40; shiftToward applies it to second toward third and to third toward
            // second.
            int shift = (detector.countTransitions(first, fourth) + 1) * 4;
            ResultPoint secondShifted = LatLngBounds2.shiftToward(second, third, shift);
            ResultPoint thirdShifted = LatLngBounds2.shiftToward(third, second, shift);
            // Fewer transitions from shifted second to first keeps the order; otherwise, ties
            // included, the order rotates by one so second leads.
            if (detector.countTransitions(secondShifted, first) < detector.countTransitions(thirdShifted, fourth)) {
                points[0] = first;
                points[1] = second;
                points[2] = third;
                points[3] = fourth;
            } else {
                points[0] = second;
                points[1] = third;
                points[2] = fourth;
                points[3] = first;
            }

            // Estimate the fourth corner from the other three
            ResultPoint start = points[0];
            ResultPoint corner = points[1];
            ResultPoint end = points[2];
            ResultPoint opposite = points[3];
            int startToOpposite = detector.countTransitions(start, opposite);
            // start is shifted toward corner by (count from corner to opposite + 1) * 4 and end by
            // (count from start to opposite + 1) * 4; the counts from these shifted points to
            // opposite become the divisors below.
            ResultPoint startShifted = LatLngBounds2.shiftToward(start, corner, (detector.countTransitions(corner, opposite) + 1) * 4);
            ResultPoint endShifted = LatLngBounds2.shiftToward(end, corner, (startToOpposite + 1) * 4);
            int startShiftedTransitions = detector.countTransitions(startShifted, opposite);
            int endShiftedTransitions = detector.countTransitions(endShifted, opposite);
            float endX = end.a;
            float cornerX = corner.a;
            float firstDivisor = startShiftedTransitions + 1;
            float oppositeX = opposite.a;
            float endY = end.b;
            float cornerY = corner.b;
            float oppositeY = opposite.b;
            // candidate is opposite plus (end - corner) / (startShiftedTransitions + 1); with
            // corner (0, 0), end (100, 0), opposite (0, 100) and a count of 9 it lands at (10,
            // 100). otherCandidate uses (start - corner) instead.
            ResultPoint candidate = new ResultPoint((endX - cornerX) / firstDivisor + oppositeX, (endY - cornerY) / firstDivisor + oppositeY);
            float startDx = start.a - cornerX;
            float secondDivisor = endShiftedTransitions + 1;
            float secondY = (start.b - cornerY) / secondDivisor + oppositeY;
            ResultPoint otherCandidate = new ResultPoint(startDx / secondDivisor + oppositeX, secondY);
            // Keep an estimate that lies in the image; if both do, the one crossing more transitions, the second on a tie
            if (!detector.isInside(candidate)) {
                if (!detector.isInside(otherCandidate)) {
                    candidate = null;
                } else {
                    candidate = otherCandidate;
                }
            } else if (detector.isInside(otherCandidate)) {
                int startToCandidate = detector.countTransitions(startShifted, candidate);
                int candidateSum = detector.countTransitions(endShifted, candidate) + startToCandidate;
                int startToOther = detector.countTransitions(startShifted, otherCandidate);
                if (candidateSum <= detector.countTransitions(endShifted, otherCandidate) + startToOther) {
                    candidate = otherCandidate;
                }
            }
            points[3] = candidate;
            if (candidate == null) {
                throw NotFoundException.a();
            }

            ResultPoint cornerA = points[0];
            ResultPoint cornerB = points[1];
            ResultPoint cornerC = points[2];
            // Rows and columns are recounted against the corrected corner: shifted cornerA to
            // candidate gives the first dimension, shifted cornerC to candidate the second, each
            // as count plus one.
            int aToCandidate = detector.countTransitions(cornerA, candidate) + 1;
            ResultPoint aShifted = LatLngBounds2.shiftToward(cornerA, cornerB, (detector.countTransitions(cornerC, candidate) + 1) * 4);
            ResultPoint cShifted = LatLngBounds2.shiftToward(cornerC, cornerB, aToCandidate * 4);
            int aShiftedTransitions = detector.countTransitions(aShifted, candidate);
            int firstDimension = aShiftedTransitions + 1;
            int cShiftedTransitions = detector.countTransitions(cShifted, candidate);
            int secondDimension = cShiftedTransitions + 1;
            // Symbol dimensions are always even
            int evenFirstDimension = (firstDimension & 1) == 1 ? aShiftedTransitions + 2 : firstDimension;
            // A count of 11 gives 12 and stays; a count of 12 gives 13, which is odd and so
            // becomes 14.
            int evenSecondDimension = (secondDimension & 1) == 1 ? cShiftedTransitions + 2 : secondDimension;
            ResultPoint[] shiftedCorners = new ResultPoint[4];
            // The corners are pushed away from their average point, then each is shifted toward
            // one neighbour by evenSecondDimension * 4 and toward its other neighbour by
            // evenFirstDimension * 4.
            float centerX = (cornerA.a + cornerB.a + cornerC.a + candidate.a) / 4.0F;
            float centerY = (cornerA.b + cornerB.b + cornerC.b + candidate.b) / 4.0F;
            ResultPoint aOut = LatLngBounds2.moveAwayFromCenter(cornerA, centerX, centerY);
            ResultPoint bOut = LatLngBounds2.moveAwayFromCenter(cornerB, centerX, centerY);
            ResultPoint cOut = LatLngBounds2.moveAwayFromCenter(cornerC, centerX, centerY);
            ResultPoint dOut = LatLngBounds2.moveAwayFromCenter(candidate, centerX, centerY);
            int firstShift = evenSecondDimension * 4;
            ResultPoint aTowardB = LatLngBounds2.shiftToward(aOut, bOut, firstShift);
            int secondShift = evenFirstDimension * 4;
            shiftedCorners[0] = LatLngBounds2.shiftToward(aTowardB, dOut, secondShift);
            shiftedCorners[1] = LatLngBounds2.shiftToward(LatLngBounds2.shiftToward(bOut, aOut, firstShift), cOut, secondShift);
            shiftedCorners[2] = LatLngBounds2.shiftToward(LatLngBounds2.shiftToward(cOut, dOut, firstShift), bOut, secondShift);
            shiftedCorners[3] = LatLngBounds2.shiftToward(LatLngBounds2.shiftToward(dOut, cOut, firstShift), aOut, secondShift);

            ResultPoint finalA = shiftedCorners[0];
            ResultPoint finalB = shiftedCorners[1];
            ResultPoint finalC = shiftedCorners[2];
            ResultPoint finalD = shiftedCorners[3];
            // Final width and height are recounted along finalA-finalD and finalC-finalD and
            // raised to even the same way.
            int adTransitions = detector.countTransitions(finalA, finalD);
            int width = adTransitions + 1;
            int cdTransitions = detector.countTransitions(finalC, finalD);
            int height = cdTransitions + 1;
            if ((width & 1) == 1) {
                width = adTransitions + 2;
            }
            if ((height & 1) == 1) {
                height = cdTransitions + 2;
            }
            // Nearly square symbols are sampled as squares
            if (width * 4 < height * 6 && height * 4 < width * 6) {
                width = Math.max(width, height);
                height = width;
            }
            // Cell centres run from 0.5 to width - 0.5 and height - 0.5 and map, in order, onto
            // finalA, finalD, finalC and finalB, so the grid's first row runs from finalA to
            // finalD.
            float maxX = width - 0.5F;
            float maxY = height - 0.5F;
            float finalBX = finalB.a;
            BitMatrix sampled = SheetComposables.sampleBitMatrix(bitMatrix, width, height,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, finalA.a, finalA.b, finalD.a, finalD.b, finalC.a, finalC.b, finalBX,
                    finalB.b));
            // The reported points keep the A, B, C, D order, not the A, D, C, B order given to the
            // transform.
            resultPoints = new ResultPoint[]{finalA, finalB, finalC, finalD};
            decoderResult = decoderRef.decode(sampled);
        }

        BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
        String text = decoderResult.b;
        byte[] resultBytes = decoderResult.a;
        Result rawResult = new Result(text, resultBytes, resultPoints, format);
        // Fields c and d are attached only when non-null, so a Result may lack BYTE_SEGMENTS or
        // ERROR_CORRECTION_LEVEL.
        ArrayList byteSegments = decoderResult.c;
        if (byteSegments != null) {
            rawResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = decoderResult.d;
        if (ecLevel != null) {
            rawResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // The symbology identifier is always set, as "]d" followed by decoderResult.h.
        rawResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.h);
        return rawResult;
    }

    @Override // barcode.Reader
    public final void b() {
    }
}
