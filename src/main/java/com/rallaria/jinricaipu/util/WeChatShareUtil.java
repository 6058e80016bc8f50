package com.rallaria.jinricaipu.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {

    /**
     * The bitmap as PNG bytes (WeChat's thumbData); recycles the bitmap afterwards when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so quality 100 is ignored. The bytes are in output before the bitmap is
        // recycled, and the caller must not use bmp afterwards.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
