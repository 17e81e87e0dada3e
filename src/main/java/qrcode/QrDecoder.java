/*
 * Decodes a QR code from a binarized image and returns its text, raw bytes, points and metadata as
 * a QR_CODE result. With the PURE_BARCODE hint it takes the bounding box of the on bits as an
 * axis-aligned code and samples each module directly from that box. Otherwise it finds the three
 * finder patterns, derives a module size and dimension, searches for an alignment pattern and
 * samples the grid through a perspective transform. Both paths pass the sampled grid to the same
 * Decoder. A shared tail then fixes the point order for mirrored codes and copies optional
 * metadata.
 */
package qrcode;

import androidx.activity.z_2;

import qrcode.common.BitMatrix;
import qrcode.common.DecoderResult;
import qrcode.common.PerspectiveTransform;
import qrcode.core.BarcodeFormat;
import qrcode.core.BinaryBitmap;
import qrcode.core.DecodeHintType;
import qrcode.core.FormatException;
import qrcode.core.NotFoundException;
import qrcode.core.Reader;
import qrcode.core.Result;
import qrcode.core.ResultMetadataType;
import qrcode.core.ResultPoint;
import qrcode.core.ResultPointCallback;
import qrcode.decoder.Decoder;
import qrcode.detector.FinderPatternFinder;
import qrcode.detector.PatternInfo;
import qrcode.sampling.GridSampler;
import qrcode.version.DecoderMetaData;
import qrcode.version.Version;

import java.util.List;
import java.util.Map;

public final class QrDecoder implements Reader {
    /**
     * Shared empty array used as the point list on the pure path, which reports no locations.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) throws FormatException, NotFoundException {
        return this.decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws FormatException, NotFoundException {
        DecoderResult result;
        ResultPoint[] points;
        // Only the hint's presence matters here; its value is ignored.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix matrix = image.getBlackMatrix();
            int[] topLeftOnBit = matrix.getTopLeftOnBit();
            int[] bottomRightOnBit = matrix.getBottomRightOnBit();
            // A null corner means no on bit was found, so there is nothing to decode.
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw NotFoundException.INSTANCE;
            }
            int height = matrix.height;
            int width = matrix.width;
            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            int transitions = 0;
            boolean inBlack = true;
            // Walk diagonally through the top-left finder pattern to measure the module size
            for (; x < width && y < height; x++, y++) {
                if (inBlack != matrix.get(x, y)) {
                    // Starting on black, five color changes pass the finder pattern's 1:1:3:1:1
                    // runs, so x ends 7 modules from the start.
                    if (++transitions == 5) {
                        break;
                    }
                    inBlack ^= true;
                }
            }
            // Leaving the image before five changes means the diagonal held no complete finder
            // pattern.
            if (x == width || y == height) {
                throw NotFoundException.INSTANCE;
            }
            // For example, a fifth change 21 pixels in gives a module size of 3 pixels.
            float moduleSize = (x - topLeftOnBit[0]) / 7.0F;
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            int left = topLeftOnBit[0];
            int right = bottomRightOnBit[0];
            if (left >= right || top >= bottom) {
                throw NotFoundException.INSTANCE;
            }
            int span = bottom - top;
            if (span != right - left) {
                // The code is square, so trim the right edge to the measured height
                right = left + span;
                if (right >= matrix.width) {
                    throw NotFoundException.INSTANCE;
                }
            }
            // For example, a box from 0 to 62 with a module size of 3 gives round(63 / 3) = 21
            // modules, a version 1 code.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            int matrixHeight = Math.round((span + 1) / moduleSize);
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.INSTANCE;
            }
            if (matrixHeight != matrixWidth) {
                throw NotFoundException.INSTANCE;
            }
            // Samples start half a module in, so each lands near a module center.
            int nudge = (int) (moduleSize / 2.0F);
            int nudgedTop = top + nudge;
            int nudgedLeft = left + nudge;
            // If the last column's sample would fall past the right edge, the grid shifts left by
            // the overshoot. An overshoot of more than half a module means the size estimate is
            // wrong, and decoding fails.
            int overRight = (int) ((matrixWidth - 1) * moduleSize) + nudgedLeft - right;
            if (overRight > 0) {
                if (overRight > nudge) {
                    throw NotFoundException.INSTANCE;
                }
                nudgedLeft -= overRight;
            }
            // The same correction applies to the last row against the bottom edge.
            int overBottom = (int) ((matrixHeight - 1) * moduleSize) + nudgedTop - bottom;
            if (overBottom > 0) {
                if (overBottom > nudge) {
                    throw NotFoundException.INSTANCE;
                }
                nudgedTop -= overBottom;
            }
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                // Row r reads pixel row floor(r * moduleSize) plus nudgedTop. With a module size
                // of 3, a nudge of 1 and top 0, row 2 reads pixel row 7.
                int sampleY = (int) (row * moduleSize) + nudgedTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (matrix.get((int) (column * moduleSize) + nudgedLeft, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            result = decoder.decode(bits, hints);
            points = NO_POINTS;
        } else {
            BitMatrix matrix = image.getBlackMatrix();
            androidx.appcompat.widget.i_2 detector = new androidx.appcompat.widget.i_2(matrix);
            ResultPointCallback callback;
            if (hints == null) {
                callback = null;
            } else {
                callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            }
            // The point callback goes to the detector as well as to the finder-pattern search.
            detector.b = callback;
            PatternInfo info = new FinderPatternFinder(matrix, callback).find(hints);
            ResultPoint topLeft = info.topLeft;
            ResultPoint topRight = info.topRight;
            ResultPoint bottomLeft = info.bottomLeft;
            float topRightModuleSize = detector.a(topLeft, topRight);
            // The two edge estimates are averaged. Below one pixel per module, the image is too
            // coarse to sample.
            float moduleSize = (detector.a(topLeft, bottomLeft) + topRightModuleSize) / 2.0F;
            if (moduleSize < 1.0F) {
                throw NotFoundException.INSTANCE;
            }

            int topRightDimension = z_2.X(ResultPoint.distance(topLeft, topRight) / moduleSize);
            // The 7 adds back the modules outside the finder-pattern centers. For example, if both
            // scaled distances come to 14, the dimension is (14 + 14) / 2 + 7 = 21.
            int dimension = (z_2.X(ResultPoint.distance(topLeft, bottomLeft) / moduleSize) + topRightDimension) / 2 + 7;
            // A valid dimension is 4 * version + 17, so adjust it to leave a remainder of 1
            int remainder = dimension & 3;
            // Remainder 0 goes up by one and remainder 2 goes down by one, to the nearest valid
            // size. Remainder 3 is too far off and fails. For example, 24 becomes 25.
            if (remainder != 0) {
                if (remainder != 2) {
                    if (remainder == 3) {
                        throw NotFoundException.INSTANCE;
                    }
                } else {
                    --dimension;
                }
            } else {
                ++dimension;
            }

            int[] versionDecodeInfo = Version.VERSION_DECODE_INFO;
            if (dimension % 4 != 1) {
                throw FormatException.getFormatInstance();
            }

            Version version;
            try {
                // For example, dimension 25 gives version (25 - 17) / 4 = 2. A number outside the
                // known versions becomes a format error.
                version = Version.getVersionForNumber((dimension - 17) / 4);
            } catch (IllegalArgumentException e) {
                throw FormatException.getFormatInstance();
            }

            // Modules between the finder-pattern centers; for example, 25 - 7 = 18 for version 2.
            int modulesBetweenCenters = version.getDimension() - 7;
            ResultPoint alignmentPattern = null;
            if (version.alignmentPatternCenters.length > 0) {
                // Completes the parallelogram of the three finder centers to estimate the
                // bottom-right corner.
                float estBottomRightX = topRight.x - topLeft.x + bottomLeft.x;
                float estBottomRightY = topRight.y - topLeft.y + bottomLeft.y;
                // The alignment center sits 3 modules in from that corner, so the estimate moves
                // back toward the top left by 3 / modulesBetweenCenters. With 18 modules the
                // factor is 1 - 3/18, about 0.83.
                float correctionToTopLeft = 1.0F - 3.0F / modulesBetweenCenters;
                int estAlignmentX = (int) com.itextpdf.text.pdf.a_2.b(estBottomRightX, topLeft.x, correctionToTopLeft, topLeft.x);
                int estAlignmentY = (int) com.itextpdf.text.pdf.a_2.b(estBottomRightY, topLeft.y, correctionToTopLeft, topLeft.y);

                // Search an ever larger area around the estimate for the alignment pattern
                for (int allowance = 4; allowance <= 16; allowance <<= 1) {
                    // Tries allowances of 4, 8 and 16. If all three miss, alignmentPattern stays
                    // null and the parallelogram corner is used instead.
                    try {
                        alignmentPattern = detector.b(moduleSize, estAlignmentX, estAlignmentY, (float) allowance);
                        break;
                    } catch (NotFoundException e) {
                    }
                }
            }

            // Finder centers sit 3.5 modules in from the edges. In module coordinates they are
            // (3.5, 3.5), (dimension - 3.5, 3.5) and (3.5, dimension - 3.5), and the alignment
            // center is 3 modules further in.
            float dimMinusThree = dimension - 3.5F;
            float bottomRightX;
            float bottomRightY;
            float sourceBottomRight;
            if (alignmentPattern != null) {
                bottomRightX = alignmentPattern.x;
                bottomRightY = alignmentPattern.y;
                sourceBottomRight = dimMinusThree - 3.0F;
            } else {
                bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
                bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
                sourceBottomRight = dimMinusThree;
            }

            // Maps the module-space corners, in the order top left, top right, bottom right and
            // bottom left, onto the matching image points so that each grid cell can be read from
            // the image.
            PerspectiveTransform quadrilateralToQuadrilateral = PerspectiveTransform.quadrilateralToQuadrilateral(3.5F, 3.5F, dimMinusThree, 3.5F, sourceBottomRight, sourceBottomRight, 3.5F, dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRightX, bottomRightY, bottomLeft.x, bottomLeft.y);
            BitMatrix sampleGrid = GridSampler.sampleGrid((BitMatrix) detector.a, dimension, dimension, quadrilateralToQuadrilateral);
            // Points are listed bottom left, top left and top right, then the alignment pattern
            // when one was found.
            points = alignmentPattern == null ? new ResultPoint[]{bottomLeft, topLeft, topRight} : new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
            result = decoder.decode(sampleGrid, hints);
        }

        Object other = result.other;
        if (other instanceof DecoderMetaData) {
            // A mirrored read swaps the first and third points, bottom left and top right. The
            // empty point list of the pure path skips this.
            if (((DecoderMetaData) other).mirrored && points.length >= 3) {
                ResultPoint swap = points[0];
                points[0] = points[2];
                points[2] = swap;
            }
        }

        Result qrResult = new Result(result.text, result.rawBytes, points, BarcodeFormat.QR_CODE);
        List<?> byteSegments = result.byteSegments;
        if (byteSegments != null) {
            qrResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = result.ecLevel;
        if (ecLevel != null) {
            qrResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        // Structured-append data is reported only when both the sequence number and the parity are
        // non-negative. A negative value in either marks it absent.
        boolean hasStructuredAppend = true;
        if (result.structuredAppendParity < 0) {
            hasStructuredAppend = false;
        }

        if (result.structuredAppendSequenceNumber < 0) {
            hasStructuredAppend = false;
        }

        if (hasStructuredAppend) {
            qrResult.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, result.structuredAppendSequenceNumber);
            qrResult.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, result.structuredAppendParity);
        }

        return qrResult;
    }
}
