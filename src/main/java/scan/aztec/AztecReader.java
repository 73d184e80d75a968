/*
 * Reads an Aztec code from a binary bitmap: it finds the symbol in the black matrix, decodes it,
 * and packs the text, raw bytes, points and metadata into a Result. Detection and decoding are
 * tried first normally and then mirrored, and errors from the first pass take priority when both
 * fail. A result-point callback found in the hints is told of each point.
 */
package scan.aztec;

import detection.AztecDetectorResult;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.aztec.decoder.Decoder;

import java.util.ArrayList;
import java.util.EnumMap;

import barcode.BinaryBitmap;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import com.google.zxing.ResultPoint;
import barcode.ResultPointCallback;

import detector.AztecDetector;

import decoding.AztecDecoderResult;

public final class AztecReader implements Reader {
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, EnumMap enumMap) throws NotFoundException, FormatException {
        FormatException formatException;
        NotFoundException notFoundException;
        // decode stays null until a pass succeeds, and that null is what triggers the second
        // attempt.
        AztecDecoderResult decode = null;
        AztecDetector aztecDetector = new AztecDetector(binaryBitmap.getBlackMatrix());
        ResultPoint[] resultPointArr = null;
        try {
            AztecDetectorResult detect = aztecDetector.detect(false);
            resultPointArr = (ResultPoint[]) detect.points;
            decode = new Decoder().decode(detect);
            formatException = null;
            notFoundException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e) {
            formatException = e;
            notFoundException = null;
        }
        if (decode == null) {
            // Retry on the mirrored symbol; an earlier failure is reported first.
            try {
                AztecDetectorResult detect2 = aztecDetector.detect(true);
                resultPointArr = (ResultPoint[]) detect2.points;
                decode = new Decoder().decode(detect2);
            } catch (NotFoundException | FormatException e) {
                // When both passes fail, a NotFoundException from the first pass is thrown ahead
                // of a FormatException from it. The second pass's exception surfaces only when the
                // first pass threw neither.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        // The hint map may be null. At this point some pass has decoded, so resultPointArr holds
        // that pass's points.
        if (enumMap != null) {
            ResultPointCallback resultPointCallback = (ResultPointCallback) enumMap.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (resultPointCallback != null) {
                for (ResultPoint resultPoint : resultPointArr) {
                    resultPointCallback.foundPossibleResultPoint(resultPoint);
                }
            }
        }
        System.currentTimeMillis();
        Result result = new Result(decode.text, decode.rawBytes, resultPointArr, BarcodeFormat.AZTEC, 0);
        ArrayList arrayList = decode.byteSegments;
        if (arrayList != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, arrayList);
        }
        // Byte segments and the error correction level are attached only when the decoder supplied
        // them.
        String str = decode.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        // The identifier is "]z" followed by the decoder's modifier; for example, modifier 0 gives
        // "]z0".
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decode.symbologyModifier);
        return result;
    }
}
