/*
 * Image helpers reached through one lazily created instance. getRealPathFromURI turns a picked
 * image Uri into a file path, falling back to the Uri's own path. captureView renders a view, or
 * the full content of a scroll view, onto a white bitmap. It writes that bitmap as a timestamped
 * PNG, to a nungeumnt folder on external storage or to the cache folder, and returns the File.
 */
package com.alnonix.nungeumnutrition.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    private static volatile MediaUtils instance;

    public static MediaUtils getInstance() {
        if (instance == null) {
            synchronized (MediaUtils.class) {
                instance = new MediaUtils();
            }
        }
        return instance;
    }

    /**
     * file:// 은 그 경로를, content:// 는 MediaStore DATA 경로를 돌려줍니다. 찾지 못하면 uri 의 path 를
     * 돌려주므로 null 이 되지 않습니다.
     */
    public String getRealPathFromURI(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    // Both checks matter: an empty cursor, or a row whose DATA column is null,
                    // falls through to uri.getPath() once the finally block has closed the cursor.
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }

    /**
     * 뷰 전체(스크롤 뷰는 자식의 전체 높이)를 그려 외부 저장소 nungeumnt 폴더에 PNG 로 저장합니다.
     * 폴더를 만들 수 없으면 캐시 폴더에 저장합니다.
     */
    public File captureView(View view) {
        View target = view;
        // A scroll view is only as tall as its visible window, while its single child holds the
        // whole content, so the child is drawn instead; a 1920 px ScrollView holding 4000 px of
        // content gives a 4000 px tall bitmap.
        if (view instanceof ScrollView || view instanceof NestedScrollView) {
            target = ((ViewGroup) view).getChildAt(0);
        }
        // The bitmap takes the target's laid-out size, so the view must have been measured and
        // laid out before this call.
        Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts transparent, so filling it white first keeps the areas the view
        // leaves undrawn white in the PNG.
        canvas.drawColor(Color.WHITE);
        target.draw(canvas);

        File dir = new File(Environment.getExternalStorageDirectory(), "nungeumnt");
        // mkdirs is tried only when the folder is missing; if it fails, the app's cache folder
        // from the view's context is used instead.
        if (!dir.exists() && !dir.mkdirs()) {
            dir = view.getContext().getCacheDir();
        }
        // The millisecond timestamp in the name keeps one capture from overwriting an earlier one.
        File file = new File(dir, "capture_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even when compress or the write throws; an
        // IOException is only logged, and the same File is still returned.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("MediaUtils", "captureView: " + e.toString());
        }
        // The bitmap is recycled only after compress has finished with it, because a recycled
        // bitmap can no longer be drawn or compressed.
        bitmap.recycle();
        return file;
    }
}
