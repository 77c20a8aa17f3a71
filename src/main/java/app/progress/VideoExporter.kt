/*
 * Re-encodes a video on the CPU. Decoded YUV frames become ARGB, a Canvas applies one
 * rotate-and-scale Matrix and the watermark overlay, and the result is turned back into YUV for
 * the H.264 encoder. Encoded samples and then the source's raw audio samples go to a MediaMuxer.
 * Other threads read progress through bufferInfo and durationUs. Cancelling the coroutine ends the
 * loops, and the finally block releases every extractor, codec and the muxer.
 */
package app.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import app.crashreport.AppUtils
import com.jalrizo.watermark_video_editor.model.UserInput
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive

private const val AVC = MediaFormat.MIMETYPE_VIDEO_AVC
private const val FLEXIBLE = CodecCapabilities.COLOR_FormatYUV420Flexible
/**
 * A 10 ms wait on each dequeue, so a turn of the loop pauses briefly when a codec has no buffer
 * ready.
 */
private const val TIMEOUT_US = 10_000L

/**
 * Decodes the video, draws each frame upright and scaled to the input's res (its height), adds the
 * watermark overlay to frames inside startTime..endTime, encodes them as H.264 and writes them with
 * the source's audio, copied as it is, into an MP4 at [outputPath].
 */
class VideoExporter(
    private val context: Context,
    private val videoUri: String,
    private val input: UserInput,
    private val outputPath: String
) {
  /** The last video sample written: its time over [durationUs] is the progress. */
  val bufferInfo = MediaCodec.BufferInfo()
  /**
   * Volatile so a poller on another thread sees the duration once it is known. While it stays
   * Long.MAX_VALUE the ratio stays near zero; 5,000,000 µs written out of 10,000,000 µs gives 50%.
   */
  @Volatile var durationUs = Long.MAX_VALUE

  /**
   * Blocks its thread on codec calls. Any exception, cancellation included, leaves only after the
   * finally block has released what was made.
   */
  suspend fun export() {
    val uri = Uri.parse(videoUri)
    val video = MediaExtractor()
    // A second extractor on the same uri reads the audio on its own, after the video extractor has
    // gone through the whole video.
    val audio = MediaExtractor()
    var decoder: MediaCodec? = null
    var encoder: MediaCodec? = null
    var muxer: MediaMuxer? = null
    try {
      video.setDataSource(context, uri, null)
      val videoIndex = track(video, "video/")
      require(videoIndex >= 0) { "No video track in $videoUri" }
      video.selectTrack(videoIndex)
      val format = video.getTrackFormat(videoIndex)
      // Uses the container's duration if it is positive, else the helper's if that is positive,
      // else Long.MAX_VALUE.
      durationUs = (if (format.containsKey(MediaFormat.KEY_DURATION)) format.getLong(MediaFormat.KEY_DURATION) else 0L)
          .takeIf { it > 0 } ?: AppUtils.getVideoDuration(videoUri, context.contentResolver).takeIf { it > 0 } ?: Long.MAX_VALUE
      audio.setDataSource(context, uri, null)
      val audioIndex = track(audio, "audio/")
      // Without an audio track audioIndex stays -1, so no audio track is added and the audio copy
      // is skipped.
      if (audioIndex >= 0) audio.selectTrack(audioIndex)

      // Turned upright, then scaled to res pixels high; encoders want even sizes
      val width = format.getInteger(MediaFormat.KEY_WIDTH)
      val height = format.getInteger(MediaFormat.KEY_HEIGHT)
      val matrix = Matrix()
      matrix.setRotate(format.int(MediaFormat.KEY_ROTATION, 0).toFloat())
      val upright = RectF(0f, 0f, width.toFloat(), height.toFloat())
      matrix.mapRect(upright)
      // Example: a 1920x1080 frame with rotation 90 maps to a 1080x1920 rectangle whose left edge
      // is -1080. res 721 gives outHeight 720 and outWidth 1080*720/1920 = 405, made even as 404.
      // The translate moves the rotated frame back to the origin, and the scale fits it to
      // 404x720.
      val outHeight = input.res / 2 * 2
      val outWidth = (upright.width() * outHeight / upright.height()).roundToInt() / 2 * 2
      matrix.postTranslate(-upright.left, -upright.top)
      matrix.postScale(outWidth / upright.width(), outHeight / upright.height())

      // Asks the decoder for flexible YUV 4:2:0 so its output can be read as Image planes; the
      // buffer form of yuvOf covers codecs that return no Image.
      format.setInteger(MediaFormat.KEY_COLOR_FORMAT, FLEXIBLE)
      // Each codec, like the muxer, is also stored in its nullable var as soon as it exists, so
      // finally can release it if a later step throws.
      val dec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!).also { decoder = it }
      dec.configure(format, null, null, 0)
      dec.start()
      val outFormat = MediaFormat.createVideoFormat(AVC, outWidth, outHeight)
      outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, FLEXIBLE)
      // Four bits per pixel each second: 404x720 gives 1,163,520 bit/s.
      outFormat.setInteger(MediaFormat.KEY_BIT_RATE, outWidth * outHeight * 4)
      outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, format.int(MediaFormat.KEY_FRAME_RATE, 30))
      outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
      val enc = MediaCodec.createEncoderByType(AVC).also { encoder = it }
      enc.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
      enc.start()
      // The muxer is not started here; drain starts it once the encoder reports its output format.
      val mux = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4).also { muxer = it }

      val renderer = WatermarkRenderer(outWidth, outHeight, input, context.contentResolver)
      val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val output = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(output)
      val paint = Paint(Paint.FILTER_BITMAP_FLAG)
      // The bitmaps and pixel arrays are made once and reused for every frame.
      val framePixels = IntArray(width * height)
      val outPixels = IntArray(outWidth * outHeight)
      // decoded is reused later to describe each audio sample to the muxer.
      val decoded = MediaCodec.BufferInfo()
      val encoded = MediaCodec.BufferInfo()
      // Both stay -1 until drain sees the encoder's format change, and audioTrack stays -1 when
      // there is no audio.
      var videoTrack = -1
      var audioTrack = -1

      // Writes what the encoder has ready; true once its end of stream has come out
      fun drain(): Boolean {
        while (true) {
          // A zero timeout lets drain return as soon as the encoder has nothing ready.
          val index = enc.dequeueOutputBuffer(encoded, 0)
          if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // The muxer needs all its tracks before start, so the audio track is added here too,
            // before start is called.
            videoTrack = mux.addTrack(enc.outputFormat)
            if (audioIndex >= 0) audioTrack = mux.addTrack(audio.getTrackFormat(audioIndex))
            mux.start()
          } else if (index >= 0) {
            // Codec-config buffers are skipped because their data already travels in the output
            // format, and empty buffers are skipped too.
            if (encoded.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && encoded.size > 0) {
              mux.writeSampleData(videoTrack, enc.getOutputBuffer(index)!!, encoded)
              // Recording the written sample's time here is what moves the progress.
              bufferInfo.presentationTimeUs = encoded.presentationTimeUs
            }
            enc.releaseOutputBuffer(index, false)
            if (encoded.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
          } else {
            // Any other negative code, such as try-again-later, ends this drain with false.
            return false
          }
        }
      }

      // Loops until a free encoder input buffer turns up, draining output between tries so the
      // encoder can free an input buffer.
      fun encoderInput(): Int {
        while (true) {
          val index = enc.dequeueInputBuffer(TIMEOUT_US)
          if (index >= 0) return index
          drain()
        }
      }

      var inputDone = false
      var decoderDone = false
      var done = false
      while (!done) {
        // Throws if the coroutine was cancelled, and the exception leaves through the finally
        // block.
        coroutineContext.ensureActive()
        if (!inputDone) {
          val index = dec.dequeueInputBuffer(TIMEOUT_US)
          if (index >= 0) {
            val size = video.readSampleData(dec.getInputBuffer(index)!!, 0)
            // readSampleData returns -1 past the last sample. That turn queues an empty buffer,
            // its size clamped to 0, flagged as end of stream.
            inputDone = size < 0
            dec.queueInputBuffer(index, 0, maxOf(size, 0), video.sampleTime,
                if (inputDone) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
            video.advance()
          }
        }
        if (!decoderDone) {
          val index = dec.dequeueOutputBuffer(decoded, TIMEOUT_US)
          if (index >= 0) {
            // The end-of-stream buffer may still carry a last frame, so that frame is drawn and
            // encoded before the encoder is told to end.
            decoderDone = decoded.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            val time = decoded.presentationTimeUs
            val hasFrame = decoded.size > 0
            if (hasFrame) {
              // The pixels are copied out before releaseOutputBuffer, after which the image or
              // buffer may no longer be read.
              val image = dec.getOutputImage(index)
              (if (image != null) yuvOf(image) else yuvOf(dec.getOutputBuffer(index)!!, dec.outputFormat, width, height))
                  .read(framePixels, width, height)
              image?.close()
            }
            dec.releaseOutputBuffer(index, false)
            if (hasFrame) {
              frame.setPixels(framePixels, 0, width, 0, 0, width, height)
              // Drawing through the matrix rotates and scales the stored frame into output, with
              // filtering from the paint.
              canvas.drawBitmap(frame, matrix, paint)
              // The window includes both ends and is compared directly with the frame's
              // microsecond timestamp.
              if (time >= input.startTime && time <= input.endTime) {
                canvas.drawBitmap(renderer.drawFrame(time), 0f, 0f, null)
              }
              output.getPixels(outPixels, 0, outWidth, 0, 0, outWidth, outHeight)
              val inIndex = encoderInput()
              val image = enc.getInputImage(inIndex)
              // The frame is written into the encoder's own image or buffer in its layout and
              // queued with the decoder's timestamp.
              val yuv = if (image != null) yuvOf(image) else yuvOf(enc.getInputBuffer(inIndex)!!, enc.inputFormat, outWidth, outHeight)
              yuv.write(outPixels, outWidth, outHeight)
              enc.queueInputBuffer(inIndex, 0, yuv.size, time, 0)
            }
            // After the decoder's last buffer the encoder gets an empty end-of-stream buffer,
            // which drain later sees come out.
            if (decoderDone) enc.queueInputBuffer(encoderInput(), 0, 0, time, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
          }
        }
        // The loop ends only once the encoder's end of stream has come out.
        done = drain()
      }

      // Audio is copied unchanged after the whole video, one sample at a time, into a reused 1 MiB
      // buffer.
      if (audioTrack >= 0) {
        val buffer = ByteBuffer.allocate(1 shl 20)
        while (true) {
          coroutineContext.ensureActive()
          val size = audio.readSampleData(buffer, 0)
          if (size < 0) break
          // Of the extractor's sample flags, only the sync bit is passed on.
          decoded.set(0, size, audio.sampleTime, audio.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC)
          mux.writeSampleData(audioTrack, buffer, decoded)
          audio.advance()
        }
      }
      // stop finishes the MP4 file, and it runs only when everything above has succeeded.
      mux.stop()
    } finally {
      video.release()
      audio.release()
      for (codec in listOfNotNull(decoder, encoder)) {
        // stop is wrapped because it can throw for a codec that is unstarted or in error, and
        // release still has to run.
        runCatching { codec.stop() }
        codec.release()
      }
      runCatching { muxer?.release() }
    }
  }

  /**
   * Index of the first track whose MIME type starts with prefix, or -1 when none does.
   */
  private fun track(extractor: MediaExtractor, prefix: String) = (0 until extractor.trackCount)
      .firstOrNull { extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true } ?: -1
}

/** An int value that some codecs store as a float (the frame rate). */
private fun MediaFormat.int(key: String, default: Int) =
    if (!containsKey(key)) default else try { getInteger(key) } catch (e: ClassCastException) { getFloat(key).toInt() }

/** A codec Image: its own strides, from its crop corner. */
private fun yuvOf(image: Image): Yuv {
  // The crop corner is the first visible pixel, and the chroma planes halve it. A crop at left 8,
  // top 4 starts U and V 2 rows and 4 pixel strides in.
  val crop = image.cropRect
  val planes = image.planes
  // size is the byte count of a 4:2:0 frame: 404x720 gives 436,320.
  return Yuv(Array(3) { planes[it].buffer },
      IntArray(3) { val s = if (it == 0) 1 else 2; crop.top / s * planes[it].rowStride + crop.left / s * planes[it].pixelStride },
      IntArray(3) { planes[it].rowStride }, IntArray(3) { planes[it].pixelStride }, image.width * image.height * 3 / 2)
}

/** A codec ByteBuffer laid out as its format says: NV12 when semi-planar, else I420. */
private fun yuvOf(buffer: ByteBuffer, format: MediaFormat, width: Int, height: Int): Yuv {
  // A format may report a stride or slice height below the frame size, or none at all; the frame
  // size is used then.
  val stride = maxOf(format.int(MediaFormat.KEY_STRIDE, width), width)
  val slice = maxOf(format.int(MediaFormat.KEY_SLICE_HEIGHT, height), height)
  // Offsets count from the buffer's current position, because Yuv reads and writes with absolute
  // indexes.
  val y = buffer.position()
  val u = y + stride * slice
  val buffers = arrayOf(buffer, buffer, buffer)
  return if (format.int(MediaFormat.KEY_COLOR_FORMAT, 0) == CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
    // NV12: U and V interleave in one plane after the luma, so both step by 2 bytes and V starts
    // one byte after U.
    Yuv(buffers, intArrayOf(y, u, u + 1), intArrayOf(stride, stride, stride), intArrayOf(1, 2, 2), stride * slice * 3 / 2)
  } else {
    // I420: the V plane follows the U plane, whose rows are half as long and half as many. Stride
    // 416 with slice 720 puts U at 299,520 and V at 374,400.
    Yuv(buffers, intArrayOf(y, u, u + stride / 2 * (slice / 2)), intArrayOf(stride, stride / 2, stride / 2), intArrayOf(1, 1, 1),
        stride * slice * 3 / 2)
  }
}

/** The three planes of a YUV 4:2:0 frame, converted from and to ARGB pixels (BT.601, video range). */
private class Yuv(
    private val planes: Array<ByteBuffer>,
    private val offsets: IntArray,
    private val rowStrides: IntArray,
    private val pixelStrides: IntArray,
    val size: Int
) {
  /**
   * Fixed-point BT.601 scaled by 256, with each 2x2 block sharing one chroma sample. Y 235 with U
   * and V at 128 gives (298*219+128) >> 8 = 255 in every channel, which is white; Y 16 gives
   * black.
   */
  fun read(argb: IntArray, width: Int, height: Int) {
    for (y in 0 until height) for (x in 0 until width) {
      val c = 298 * (get(0, x, y) - 16)
      val d = get(1, x / 2, y / 2) - 128
      val e = get(2, x / 2, y / 2) - 128
      argb[y * width + x] = (0xff shl 24) or (clamp((c + 409 * e + 128) shr 8) shl 16) or
          (clamp((c - 100 * d - 208 * e + 128) shr 8) shl 8) or clamp((c + 516 * d + 128) shr 8)
    }
  }

  /**
   * Luma is written for every pixel, chroma only at even x and y from the block's top-left pixel.
   * White 255,255,255 gives Y 235 with U and V at 128.
   */
  fun write(argb: IntArray, width: Int, height: Int) {
    for (y in 0 until height) for (x in 0 until width) {
      val p = argb[y * width + x]
      val r = p shr 16 and 0xff
      val g = p shr 8 and 0xff
      val b = p and 0xff
      put(0, x, y, ((66 * r + 129 * g + 25 * b + 128) shr 8) + 16)
      if (x % 2 == 0 && y % 2 == 0) {
        put(1, x / 2, y / 2, ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128)
        put(2, x / 2, y / 2, ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128)
      }
    }
  }

  /**
   * Byte position of a sample: the plane offset plus the row and pixel strides. One formula covers
   * planar, semi-planar and padded layouts.
   */
  private fun index(plane: Int, x: Int, y: Int) = offsets[plane] + y * rowStrides[plane] + x * pixelStrides[plane]

  /**
   * The mask turns the signed byte into 0..255.
   */
  private fun get(plane: Int, x: Int, y: Int) = planes[plane].get(index(plane, x, y)).toInt() and 0xff

  private fun put(plane: Int, x: Int, y: Int, value: Int) {
    planes[plane].put(index(plane, x, y), value.toByte())
  }

  /**
   * Keeps each channel within 0..255 before it is shifted into the ARGB int.
   */
  private fun clamp(value: Int) = value.coerceIn(0, 255)
}
