/*
 * Renders an inflated layout into a shareable bitmap and saves it as a PNG. createImage measures
 * the view at a fixed 1080 px width and sums the heights of the scroll view's children. It then
 * lays the view out at that full height and paints onto the bitmap in three steps: the
 * primary-colour background, a rotated, tiled watermark of the app name, and the view itself.
 * saveImage writes a bitmap to a "share" folder on external storage and returns its path, or an
 * empty string if writing fails. setInfo should be called before createImage so the text counts
 * toward the measured height.
 */
package com.rallaria.jinricaipu.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.rallaria.jinricaipu.R;
import com.rallaria.jinricaipu.util.DimenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareView extends FrameLayout {

    private NestedScrollView scrollView;
    private TextView tvInfo;
    /**
     * Fixed output width in pixels; the height is only the bound for the first measure pass.
     */
    private int IMAGE_WIDTH = 1080;
    private int IMAGE_HEIGHT = 1280;
    private Context context;

    public ShareView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View itemView = inflate(getContext(), R.layout.include_publist_to_image, this);
        scrollView = itemView.findViewById(R.id.scrollView);
        tvInfo = itemView.findViewById(R.id.tvInfo);
    }

    public void setInfo(String info) {
        tvInfo.setText(info);
    }

    public Bitmap createImage() {
        // The first pass only finds the children's natural heights inside the scroll view.
        this.measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        int childHeightTotal = 0;
        for (int i = 0; i < scrollView.getChildCount(); ++i) {
            childHeightTotal += scrollView.getChildAt(i).getMeasuredHeight();
        }
        // The second pass uses the exact content height, so the bitmap holds everything instead of
        // a scrolled window. For example, children of 900 and 700 px give a 1080×1600 image.
        this.measure(MeasureSpec.makeMeasureSpec(IMAGE_WIDTH, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(childHeightTotal, MeasureSpec.EXACTLY));
        this.layout(0, 0, IMAGE_WIDTH, childHeightTotal);

        Bitmap bmp = Bitmap.createBitmap(IMAGE_WIDTH, childHeightTotal, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);

        // The view is drawn last, over the background and the watermark.
        canvas.drawColor(scrollView.getContext().getResources().getColor(R.color.colorPrimary));
        drawTextToBitmap(canvas, IMAGE_WIDTH, childHeightTotal);
        draw(canvas);

        return bmp;
    }

    private void drawTextToBitmap(Canvas canvas, int width, int height) {
        String text = context.getString(R.string.app_name);
        // new Paint
        Paint paint = new Paint();
        // text color
        paint.setColor(context.getResources().getColor(R.color.color51));
        // transparency and antialias
        paint.setAlpha(80);
        paint.setAntiAlias(true);
        // text size in pixels
        paint.setTextSize(DimenUtils.dip2px(context, 30));
        // Rotate
        canvas.save();
        // The rotation is about the origin, so the rows tilt upward to the right.
        canvas.rotate(-30);
        // text width
        float textWidth = paint.measureText(text);

        // The first row starts 30 dp above the top edge.
        int startY = -DimenUtils.dip2px(context, 30);
        int count = 0;
        while (startY <= height) {
            // The bottom-left corner moves left by about height·tan30° ≈ 0.58·height in the
            // rotated frame, so a height of 2000 starts rows at x = -1160 to leave no bare corner.
            float startX = -0.58f * height;
            // Odd rows shift by one text width, giving a brick pattern. Within a row, copies are
            // spaced two widths apart, leaving one-width gaps.
            startX += (count++ % 2) * textWidth;
            while (startX < width) {
                canvas.drawText(text, startX, startY, paint);
                startX += 2 * textWidth;
            }
            // Rows are 80 dp apart until they pass the bitmap height.
            startY += DimenUtils.dip2px(context, 80);
        }
        canvas.restore();
    }

    public String saveImage(Bitmap bmp) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "share";
        File dirFile = new File(path);
        if (!dirFile.exists()) { //如果不存在那就建立这个文件夹
            dirFile.mkdir();
        }
        // The current time in milliseconds names the file, so repeated saves get distinct names.
        File file = new File(dirFile, System.currentTimeMillis() + ".png");//在share文件夹下再建立一个png文件
        // 文件输出流
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // 把图片内容写入到文件中
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            // flush刷新缓冲区
            outStream.flush();
            // 关闭文件输出流
            outStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An empty string signals failure to the caller instead of a path.
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            try {
                outStream.close();
            } catch (IOException ignored) {
            }
            return "";
        }
        return file.getAbsolutePath();
    }
}
