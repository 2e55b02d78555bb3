// Stand-in for the B4A runtime's CanvasWrapper; this app uses only its BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	/** A bitmap read from a file. */
	public static class BitmapWrapper {
		private Bitmap bitmap;

		public void Initialize(String dir, String fileName) throws IOException {
			bitmap = decode(dir, fileName, 1);
		}

		/** Reads the bitmap subsampled by the largest power of two that keeps it at least width x height. */
		public void InitializeSample(String dir, String fileName, int width, int height) throws IOException {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				BitmapFactory.decodeStream(in, null, bounds);
			}
			int sample = 1;
			while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height)
				sample *= 2;
			bitmap = decode(dir, fileName, sample);
		}

		private static Bitmap decode(String dir, String fileName, int sample) throws IOException {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			try (InputStream in = Common.File.OpenInput(dir, fileName)) {
				return BitmapFactory.decodeStream(in, null, options);
			}
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}
}
