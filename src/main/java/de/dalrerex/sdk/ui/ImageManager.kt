/*
 * Singleton that holds the scanner's detected quadrilaterals, capture state and the scale factors
 * between the clipping-calculation image, the camera preview, the screen and the still image, and
 * forwards page and image operations to LibHelper.INSTANCE. setSizes must run before setStillSize,
 * since setStillSize divides by mCalcClipingImageSize and reuses the factors setSizes derives.
 * Each preview frame passes through loadAndCalcClipingColor, which stores the detected corners in
 * mRaute until a picture counts as taken. statusAufnahme feeds mRaute to the optimizer to derive
 * captureStatus, and rautePointPreview maps its corners to screen pixels. For batch scans,
 * getPreviewRautenBatchScan collects five quadrilaterals that cutAutoBatchScan can take to crop
 * the still image.
 */
package de.dalrerex.sdk.ui

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Size
import de.dalrerex.sdk.Document
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Verwaltet Erkennungsrahmen, Skalierungsfaktoren und Bildoperationen des Scanners über LibHelper.
 */
internal object ImageManager {
    /**
     * Declaration order matters: clipingIsReady compares ordinals, so both READY and ABORT count
     * as ready.
     */
    enum class ClipingCalcStatus {
        WAITING, RUNNING, READY, ABORT
    }

    enum class RectangleStatus {
        RESET, ZU_KLEIN, PERSPEKTIVE, PASST, WACKELT, ZU_DICHT
    }

    /**
     * Declaration order matters: pictureIsTaken compares ordinals, so TAKE_PICTURE and
     * PICTURE_STORED both count as taken.
     */
    enum class CaptureStatus {
        UNGUELTIG, ZEICHNEN, ZU_KLEIN, PERSPEKTIVE, NAECHSTER_LOEST_AUS, AUSLOESEN, TAKE_PICTURE, PICTURE_STORED
    }

    private var initialized = false

    /**
     * Map clipping-image coordinates to screen pixels; set in setSizes and used by
     * rautePointPreview.
     */
    private var mXFaktor = 1f
    private var mYFaktor = 1f

    // *** Umrechnung von mPreviewSize zu mCalcClipingImageSize ***
    private var mXFaktorImageOnly = 1f
    private var mYFaktorImageOnly = 1f

    /**
     * Ratio of the current image size to its effective size, reset to 1 by both still-size
     * setters.
     */
    private var mXFaktorDLLScaling = 1f
    private var mYFaktorDLLScaling = 1f

    /**
     * Still size divided by clipping-image size per axis, used to scale quadrilaterals in
     * cutAutoBatchScan.
     */
    private var mXFaktorImage = 1f
    private var mYFaktorImage = 1f
    /**
     * mXFaktor / mXFaktorImage, mapping still-image coordinates to the screen; e.g. 2.25 / 6.25 =
     * 0.36.
     */
    private var mXFaktorStill = 1f
    private var mYFaktorStill = 1f

    /**
     * mRaute is the latest preview detection; mRauteBatch is the batch-scan quadrilateral,
     * refilled by calcClipingBatchScan and replaced in cutAutoBatchScan.
     */
    private var mRaute = CutRaute()
    private var mRauteBatch = CutRaute()

    private var mCutRauteOptimizer = CutRauteOptimizer()

    internal var captureStatus = CaptureStatus.UNGUELTIG
    private var mClipingCalcStatus = ClipingCalcStatus.WAITING
    internal var rectangleStatus = RectangleStatus.RESET

    /**
     * Until setSizes runs these stay 0, and the float divisions yield Infinity or NaN instead of
     * throwing.
     */
    private var mCalcClipingImageSize = Size(0, 0)
    private var mPreviewSize = Size(0, 0)
    private var mScreenSize = Size(0, 0)
    private var mStillSize = Size(0, 0)
    private var colorMode = EnFilter.ILLUSTRATION


    //Da die Auflösungen ja nie hoch oder quer orientiert sind, wenn das Gerät NICHT hoch steht
    // muss diese Variable sicherstellen, dass bei horizontalem Halten die x und y Richtung getauscht sind
    internal var swappedDimensions = false

    @Synchronized
    internal fun calcClipingBatchScan(): Boolean {
        // Cleared first so that only corners the library writes into the four passed point objects
        // remain.
        mRauteBatch.clear()

        return LibHelper.INSTANCE.imageCalcCliping(
            mRauteBatch.ap[0],
            mRauteBatch.ap[1],
            mRauteBatch.ap[2],
            mRauteBatch.ap[3]
        )
    }

    internal fun cancelCalcCliping()
    {
        LibHelper.INSTANCE.imageCancelCalcCliping()
    }

    internal fun clearRaute() {
        mCutRauteOptimizer.`clear$Dalrerex_SDK_UI_release`()
        mRaute.clear()
    }

    internal fun clipingIsReady(): Boolean {
        // True for READY and ABORT, false for WAITING and RUNNING.
        return mClipingCalcStatus.ordinal >= ClipingCalcStatus.READY.ordinal
    }


    internal fun convertAktImage(mode: Int = -1): Boolean {
        // -1 selects the stored colorMode, whose default ILLUSTRATION has ordinal 8; any other
        // value goes to the library unchanged.
        return LibHelper.INSTANCE.imageConvert((if (mode != -1) mode else colorMode.ordinal))
    }

    internal fun cutAutoBatchScan(previewRauten: Array<CutRaute>): Boolean {
        // The optimizer combines the previous batch quadrilateral with the preview ones, scaled by
        // the still-image factors and bounded by mStillSize; its corners are then passed to
        // imageCut as eight coordinates in corner order 0 to 3.
        mRauteBatch = mCutRauteOptimizer.`getOptimalRectBatchScan$Dalrerex_SDK_UI_release`(
            mRauteBatch, previewRauten,
            mXFaktorImage,
            mYFaktorImage, mStillSize
        )

        return LibHelper.INSTANCE.imageCut(
            mRauteBatch.ap[0].getX(),
            mRauteBatch.ap[0].getY(),
            mRauteBatch.ap[1].getX(),
            mRauteBatch.ap[1].getY(),
            mRauteBatch.ap[2].getX(),
            mRauteBatch.ap[2].getY(),
            mRauteBatch.ap[3].getX(),
            mRauteBatch.ap[3].getY()
        )
    }

    internal fun freeAllPages() {
        return LibHelper.INSTANCE.imageFreeAllScannedPages()
    }

    internal fun getColorModeAktPage(colorMode: ColorMode): Boolean {
        return LibHelper.INSTANCE.imageGetColorModeAktPage(colorMode)
    }

    internal fun getFilterPreviewImage(colorMode: Int): String {
        return LibHelper.INSTANCE.libGetFilterPreviewImage(colorMode)
    }

    internal fun getPreviewRautenBatchScan(): Array<CutRaute> {
        // Requires the optimizer to hold at least five quadrilaterals; each is wrapped in a new
        // CutRaute before the optimizer is cleared below.
        val rectangles: Array<CutRaute> = mCutRauteOptimizer.getRauten()
        val result = arrayOf(
            CutRaute(rectangles[0]),
            CutRaute(rectangles[1]),
            CutRaute(rectangles[2]),
            CutRaute(rectangles[3]),
            CutRaute(rectangles[4])
        )
        mCutRauteOptimizer.`clear$Dalrerex_SDK_UI_release`()
        return result
    }

    internal fun goToPage(nPage: Int): Boolean {
        return LibHelper.INSTANCE.imageGoToPage(nPage)
    }

    internal fun loadAndCalcClipingColor(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        calcColor: Boolean,

        ): Boolean {
        // Detection goes into a fresh quadrilateral, and mRaute is replaced only while no picture
        // is taken, so the corners stay fixed after capture.
        val rect = CutRaute()
        val res = LibHelper.INSTANCE.imageLoadAndCalcClipingColor(
            buffer, width, height,
            rect.ap[0],
            rect.ap[1],
            rect.ap[2],
            rect.ap[3],
            calcColor
        )
        if (!pictureIsTaken()) {
            mRaute = CutRaute(rect)
        }
        return res
    }

    internal fun loadOrgJPEGCamera(
        buffer: ByteBuffer,
        width: Int,
        height: Int,
        orientation: Int,
        playSounds: Boolean
    ): Boolean {
        return LibHelper.INSTANCE.imageLoadOrgJPEGCamera(
            buffer,
            width,
            height,
            orientation,
            playSounds
        )
    }

    internal fun loadPreviewImage(): Boolean {
        return LibHelper.INSTANCE.libLoadPreviewImage()
    }

    internal fun nAktPage(): Int {
        return LibHelper.INSTANCE.imageNAktPage()
    }

    /** Adds a captured page to the document as JPEG (FragmentScan.takePicture). */
    internal fun processImage(bitmap: Bitmap): Boolean {
        val stream = ByteArrayOutputStream()
        // Compresses at full JPEG quality into memory, and the bytes are loaded as type "jpg".
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return Document.loadFile(stream.toByteArray(), "jpg")
    }

    internal fun pictureIsTaken(): Boolean {
        return captureStatus.ordinal >= CaptureStatus.TAKE_PICTURE.ordinal
    }

    /**
     * ndx selects one of the four corners; e.g. x = 100 with mXFaktor 2.25 gives 225, and toInt
     * truncates fractions toward zero.
     */
    internal fun rautePointPreview(ndx: Int): Point {
        return Point(
            (mRaute.ap[ndx].getX() * mXFaktor).toInt(),
            (mRaute.ap[ndx].getY() * mYFaktor).toInt()
        )
    }

    internal fun removePage(ndxPage: Int): Boolean {
        return LibHelper.INSTANCE.imageRemovePage(ndxPage)
    }

    internal fun rotatePage(ndxPage: Int): Boolean {
        return LibHelper.INSTANCE.imageRotate(ndxPage)
    }

    internal fun setClipingCalcStatus(status: ClipingCalcStatus) {
        mClipingCalcStatus = status
    }

    internal fun setSizes(calcClipingImageSize: Size, previewSize: Size, screenSize: Size) {
        mCalcClipingImageSize = calcClipingImageSize
        mPreviewSize = previewSize
        mScreenSize = screenSize

        // The axes are exchanged: screen Y derives from the clipping width, screen X from its
        // height. Example: screen width 1080, preview 1920x1080, clipping 640x480 gives 1080 /
        // 0.5625 / 640 = 3.0 for Y and 1080 / 480 = 2.25 for X.
        mYFaktor =
            (mScreenSize.width.toFloat() / (mPreviewSize.height.toFloat() / mPreviewSize.width)) / mCalcClipingImageSize.width
        mXFaktor = mScreenSize.width.toFloat() / mCalcClipingImageSize.height


        // Plain preview-to-clipping ratios per axis without exchange; for the example above, 1080
        // / 480 = 2.25 and 1920 / 640 = 3.0.
        mYFaktorImageOnly = mPreviewSize.height.toFloat() / mCalcClipingImageSize.height
        mXFaktorImageOnly = mPreviewSize.width.toFloat() / mCalcClipingImageSize.width
    }

    internal fun setStillSize(width: Int, height: Int) {
        mXFaktorDLLScaling = 1f
        mYFaktorDLLScaling = 1f

        mStillSize = Size(width, height)
        // Example: still 4000x3000 over clipping 640x480 gives 6.25 on both axes.
        mXFaktorImage = mStillSize.width.toFloat() / mCalcClipingImageSize.width
        mYFaktorImage = mStillSize.height.toFloat() / mCalcClipingImageSize.height

        mXFaktorStill = mXFaktor / mXFaktorImage
        mYFaktorStill = mYFaktor / mYFaktorImage
    }

    internal fun setStillSizeAktImage(
        aktImageWidth: Int,
        aktImageHeight: Int,
        imageEffectiveWidth: Int,
        imageEffectiveHeight: Int
    ) {
        mXFaktorDLLScaling = 1f
        mYFaktorDLLScaling = 1f

        // Only mStillSize is swapped; the scaling ratios are computed from the unswapped values in
        // both branches.
        if (swappedDimensions) {
            mStillSize = Size(aktImageHeight, aktImageWidth)
            // A zero effective dimension leaves both ratios at 1 to avoid dividing by zero.
            if (imageEffectiveHeight != 0 && imageEffectiveWidth != 0) {
                mXFaktorDLLScaling = aktImageWidth.toFloat() / imageEffectiveWidth
                mYFaktorDLLScaling = aktImageHeight.toFloat() / imageEffectiveHeight
            }
        } else {
            mStillSize = Size(aktImageWidth, aktImageHeight)
            if (imageEffectiveHeight != 0 && imageEffectiveWidth != 0) {
                mXFaktorDLLScaling = aktImageWidth.toFloat() / imageEffectiveWidth
                mYFaktorDLLScaling = aktImageHeight.toFloat() / imageEffectiveHeight
            }
        }

    }

    internal fun statusAufnahme(): CaptureStatus {
        // Each call adds mRaute to the optimizer's history, so repeated calls change its state,
        // not just read it.
        captureStatus = mCutRauteOptimizer.`addRaute$Dalrerex_SDK_UI_release`(mRaute)
        return captureStatus
    }

    internal fun storeAktToOrgCut(): Boolean {
        return LibHelper.INSTANCE.imageStoreAktToOrgCut()
    }

    internal fun writeAktImagePageLocalFile(path: String): Boolean {
        return LibHelper.INSTANCE.writeAktImagePageLocalFile(path)
    }

    enum class EnFilter {
        AUTO,
        GRAY,
        SW,
        ORIGINAL,
        TEXT,
        AUTO2,
        PDF_PAGE,
        TXT_PAGE,
        ILLUSTRATION
    }
}
