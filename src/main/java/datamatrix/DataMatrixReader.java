/*
 * Decodes a Data Matrix symbol from an image into an m_2 result. With a PURE_BARCODE hint, b
 * measures the module size from the leftTopBlack and rightBottomBlack points and samples one pixel
 * per module. Otherwise an a0_2 detector supplies four points, which are reordered, completed and
 * used to resample the image. Both paths run the shared decoder and copy its output into the
 * result, and a always takes the detector path.
 */
package datamatrix;

import ib.b_2;
import ib.d_2;
import ib.e_2;
import ib.i_2;
import ib.k_2;
import ib.m_2;
import ib.n_2;
import ib.o_2;

import java.util.List;
import java.util.Map;

import ob.g_2;

import p9.c_2;

import v6.a0_2;

/**
 * Reads Data Matrix codes, either straight from a pure barcode image or after
 * locating the symbol's corners in the image.
 */
public final class DataMatrixReader implements k_2 {

    /**
     * Shared zero-length array used as the points of every pure-barcode result.
     */
    public static final o_2[] EMPTY_POINTS = new o_2[0];

    public final c_2 decoder = new c_2(2);

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result with its text, raw bytes and corner points
     */
    @Override
    public final m_2 b(b_2 image, Map<d_2, ?> hints)
            throws ib.c_2, e_2, i_2 {
        ob.e_2 decoderResult;
        o_2[] points;
        // A null map, or one lacking the PURE_BARCODE key, takes the detector branch; the key's
        // value is never read.
        if (hints != null && hints.containsKey(d_2.PURE_BARCODE)) {
            ob.b_2 bits = image.a();
            int[] leftTopBlack = bits.e();
            int[] rightBottomBlack = bits.c();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw i_2.f;
            }
            int imageWidth = bits.d;
            int scanX = leftTopBlack[0];
            int scanY = leftTopBlack[1];

            // Walk along the top-left black run to measure the module size
            while (scanX < imageWidth && bits.b(scanX, scanY)) {
                scanX++;
            }
            if (scanX == imageWidth) {
                throw i_2.f;
            }

            // Run length in pixels; for example, a run starting at x=10 that stops at scanX=14
            // gives 4.
            int moduleSize = scanX - leftTopBlack[0];

            // This is zero when the very first pixel fails bits.b, and it would otherwise cause a
            // division by zero just below.
            if (moduleSize == 0) {
                throw i_2.f;
            }
            int top = leftTopBlack[1];
            int left = leftTopBlack[0];

            // Division truncates; for example, left=10, right=49 and moduleSize 4 give (49-10+1)/4
            // = 10 columns. A span under one module gives 0, which the next check rejects.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (rightBottomBlack[1] - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw i_2.f;
            }

            // Sample each module at its centre
            int nudge = moduleSize / 2;
            // With moduleSize 4 and left=10, the first sample is at x=12 and the last of 10 is at
            // 9*4+12 = 48, inside the span ending at 49.
            top += nudge;
            left += nudge;
            ob.b_2 bits1 = new ob.b_2(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                int iOffset = y * moduleSize + top;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.b(x * moduleSize + left, iOffset)) {
                        bits1.f(x, y);
                    }
                }
            }

            decoderResult = decoder.c(bits1);
            points = EMPTY_POINTS;
        } else {
            ob.b_2 matrix = image.a();
            a0_2 detector = new a0_2(matrix);
            // Indices 0 to 3 are read below, so fewer than four points would throw
            // ArrayIndexOutOfBoundsException.
            o_2[] detected = ((pb.a_2) detector.h).b();

            o_2 pattern9 = detected[0];
            o_2 pattern8 = detected[1];
            o_2 pattern10 = detected[3];
            o_2 pattern11 = detected[2];

            // Despite their names, pattern8to9 measures pattern9-pattern8 and pattern11to8
            // measures pattern11-pattern9. Each value covers one side of the cycle pattern11,
            // pattern9, pattern8, pattern10.
            int pattern8to9 = detector.d(pattern9, pattern8);
            int pattern9to10 = detector.d(pattern8, pattern10);
            int pattern10to11 = detector.d(pattern10, pattern11);
            int pattern11to8 = detector.d(pattern11, pattern9);

            o_2[] patterns = new o_2[]{pattern11,pattern9,pattern8,pattern10};

            // Rotate the corners so that the side with the fewest transitions
            // lies between the second and the third point
            if (pattern8to9 > pattern9to10) {
                patterns[0] = pattern9;
                patterns[1] = pattern8;
                patterns[2] = pattern10;
                patterns[3] = pattern11;
                pattern8to9 = pattern9to10;
            }
            // Each rotation rewrites all four slots, so a later rotation overrides an earlier one,
            // and ties keep the earlier order.
            if (pattern8to9 > pattern10to11) {
                patterns[0] = pattern8;
                patterns[1] = pattern10;
                patterns[2] = pattern11;
                patterns[3] = pattern9;
            } else {
                pattern10to11 = pattern8to9;
            }
            if (pattern10to11 > pattern11to8) {
                patterns[0] = pattern10;
                patterns[1] = pattern11;
                patterns[2] = pattern9;
                patterns[3] = pattern8;
            }

            // From here the names label slots 0 to 3 of the chosen order, no longer the points
            // they were first read from.
            pattern11 = patterns[0];
            pattern9  = patterns[1];
            pattern8  = patterns[2];
            pattern10 = patterns[3];

            // Keep the orientation whose shifted point has fewer transitions to its neighbouring corner
            int shift = (detector.d(pattern11, pattern10) + 1) << 2;
            o_2 shifted9 = a0_2.c(pattern9, pattern8, shift);
            o_2 shifted8 = a0_2.c(pattern8, pattern9, shift);
            // Otherwise the array is rotated left by one, which moves slot 0 to the end.
            if (detector.d(shifted9, pattern11) < detector.d(shifted8, pattern10)) {
                patterns[0] = pattern11;
                patterns[1] = pattern9;
                patterns[2] = pattern8;
                patterns[3] = pattern10;
            } else {
                patterns[0] = pattern9;
                patterns[1] = pattern8;
                patterns[2] = pattern10;
                patterns[3] = pattern11;
            }

            pattern11 = patterns[0];
            pattern9  = patterns[1];
            pattern8  = patterns[2];
            pattern10 = patterns[3];

            // Estimate the last corner from both neighbouring sides and keep the better candidate
            int trans11to10 = detector.d(pattern11, pattern10);
            o_2 shiftedA = a0_2.c(pattern11, pattern9, (detector.d(pattern9, pattern10) + 1) << 2);
            o_2 shiftedB = a0_2.c(pattern8, pattern9, (trans11to10 + 1) << 2);
            float stepsA = detector.d(shiftedA, pattern10) + 1;
            float stepsB = detector.d(shiftedB, pattern10) + 1;

            // Each candidate is pattern10 offset by a side vector divided by a step count. For
            // example, pattern8 minus pattern9 of (100, 0) over stepsA 20 moves pattern10 from
            // (100, 100) to (105, 100).
            o_2 candidate1 = new o_2((pattern8.a - pattern9.a) / stepsA + pattern10.a,
                    (pattern8.b - pattern9.b) / stepsA + pattern10.b);
            o_2 candidate2 = new o_2((pattern11.a - pattern9.a) / stepsB + pattern10.a,
                    (pattern11.b - pattern9.b) / stepsB + pattern10.b);

            // A single passing candidate is used as is. If neither passes, slot 3 becomes null and
            // b throws i_2.f below.
            if (!detector.a(candidate1)) {
                if (!detector.a(candidate2)) {
                    candidate1 = null;
                } else {
                    candidate1 = candidate2;
                }
            } else if (detector.a(candidate2)) {
                int sum1 = detector.d(shiftedA, candidate1) + detector.d(shiftedB, candidate1);
                int sum2 = detector.d(shiftedA, candidate2) + detector.d(shiftedB, candidate2);
                // candidate1 survives only when sum1 is strictly greater; equal sums pick
                // candidate2.
                if (sum1 <= sum2) {
                    candidate1 = candidate2;
                }
            }
            patterns[3] = candidate1;

            if (patterns[3] == null) {
                throw i_2.f;
            }

            pattern11 = patterns[0];
            pattern9  = patterns[1];
            pattern8  = patterns[2];
            pattern10 = patterns[3];

            // Measure both dimensions, rounded up to an even module count
            int trans11to10Plus = detector.d(pattern11, pattern10) + 1;
            o_2 shiftedC = a0_2.c(pattern11, pattern9, (detector.d(pattern8, pattern10) + 1) << 2);
            o_2 shiftedD = a0_2.c(pattern8, pattern9, trans11to10Plus << 2);
            int dimensionA = detector.d(shiftedC, pattern10) + 1;
            int dimensionB = detector.d(shiftedD, pattern10) + 1;
            // Odd counts round up to even: 13 becomes 14, while 14 stays.
            int evenA = (dimensionA & 1) == 1 ? dimensionA + 1 : dimensionA;
            int evenB = (dimensionB & 1) == 1 ? dimensionB + 1 : dimensionB;

            // Move the corners away from the centre, then shift them along the sides
            float centerX = (pattern11.a + pattern9.a + pattern8.a + pattern10.a) / 4.0F;
            float centerY = (pattern11.b + pattern9.b + pattern8.b + pattern10.b) / 4.0F;
            // Each corner is passed to a0_2.b together with the centroid, which is the mean of the
            // four points.
            o_2 moved11 = a0_2.b(pattern11, centerX, centerY);
            o_2 moved9 = a0_2.b(pattern9, centerX, centerY);
            o_2 moved8 = a0_2.b(pattern8, centerX, centerY);
            o_2 moved10 = a0_2.b(pattern10, centerX, centerY);
            int shiftB = evenB << 2;
            o_2 shifted11 = a0_2.c(moved11, moved9, shiftB);
            int shiftA = evenA << 2;
            // Each moved point goes through a0_2.c twice, first with a neighbour and shiftB, then
            // with another point and shiftA.
            o_2[] corners = {a0_2.c(shifted11, moved10, shiftA), a0_2.c(a0_2.c(moved9, moved11, shiftB), moved8, shiftA),
                    a0_2.c(a0_2.c(moved8, moved10, shiftB), moved9, shiftA), a0_2.c(a0_2.c(moved10, moved8, shiftB), moved11, shiftA)};

            o_2 corner0 = corners[0];
            o_2 corner1 = corners[1];
            o_2 corner2 = corners[2];
            o_2 corner3 = corners[3];
            int dimensionWidth = detector.d(corner0, corner3) + 1;
            int dimensionHeight = detector.d(corner2, corner3) + 1;
            if ((dimensionWidth & 1) == 1) {
                dimensionWidth++;
            }
            if ((dimensionHeight & 1) == 1) {
                dimensionHeight++;
            }
            // Nearly square symbols are sampled as squares
            if (dimensionWidth * 4 < dimensionHeight * 7 && dimensionHeight * 4 < dimensionWidth * 7) {
                // When the sides are within a 7:4 ratio, both take the larger value. For example,
                // 14 by 18 passes (56 < 126, 72 < 98) and becomes 18 by 18, while 10 by 24 fails
                // because 96 is not below 70.
                dimensionWidth = Math.max(dimensionWidth, dimensionHeight);
                dimensionHeight = dimensionWidth;
            }

            ob.b_2 sourceImage = (ob.b_2) detector.g;
            float right = dimensionWidth - 0.5F;
            float bottom = dimensionHeight - 0.5F;
            // The target cell centres (0.5, 0.5), (right, 0.5), (right, bottom) and (0.5, bottom)
            // pair with corner0, corner3, corner2 and corner1 in that order; for a width of 18,
            // right is 17.5.
            ob.b_2 sampleGrid = i9.b_2.f(sourceImage, dimensionWidth, dimensionHeight,
                    g_2.a(0.5F, 0.5F, right, 0.5F, right, bottom, 0.5F, bottom, corner0.a, corner0.b, corner3.a,
                    corner3.b, corner2.a, corner2.b, corner1.a, corner1.b));
            o_2[] resultPoints = {corner0, corner1, corner2, corner3};

            decoderResult = decoder.c(sampleGrid);
            points = resultPoints;
        }

        String text = decoderResult.c;
        byte[] rawBytes = decoderResult.a;
        ib.a_2 format = ib.a_2.DATA_MATRIX;
        m_2 result = new m_2(text,
                             rawBytes,
                             points,
                             format);
        // Byte segments and the error-correction level are attached only when non-null, so absent
        // values leave those keys unset.
        List byteSegments = decoderResult.d;
        if (byteSegments != null) {
            result.b(n_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.b(n_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    /**
     * Null hints fail the PURE_BARCODE test in b, so this always runs the detector branch.
     */
    @Override
    public final m_2 a(b_2 image)
            throws ib.c_2, e_2, i_2 {
          return b(image,null);
    }

    @Override
    public final void c() {
        // do nothing
    }

}
