/*
 * Stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable 1.0.1), which no
 * registry serves. Written from the app's calls: a round drawable in one colour with a short text,
 * such as a letter avatar, drawn in its centre.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public class TextDrawable extends ShapeDrawable {

  private final Paint textPaint;
  private final String text;
  private final int fontSize;

  private TextDrawable(Builder builder) {
    super(builder.shape);
    getPaint().setColor(builder.color);
    text = builder.text;
    fontSize = builder.fontSize;
    // The text keeps the default typeface of a new Paint, unlike the library, whose builder
    // defaults to a sans-serif-light font.
    textPaint = new Paint();
    textPaint.setColor(builder.textColor);
    textPaint.setAntiAlias(true);
    textPaint.setFakeBoldText(builder.bold);
    textPaint.setStyle(Paint.Style.FILL);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    Rect bounds = getBounds();
    int count = canvas.save();
    canvas.translate(bounds.left, bounds.top);
    int width = bounds.width();
    int height = bounds.height();
    // Without a set font size the text takes half of the shorter side.
    textPaint.setTextSize(fontSize < 0 ? Math.min(width, height) / 2f : fontSize);
    float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(text, width / 2f, baseline, textPaint);
    canvas.restoreToCount(count);
  }

  public static IShapeBuilder builder() {
    return new Builder();
  }

  public interface IConfigBuilder {
    IConfigBuilder textColor(int color);

    IConfigBuilder fontSize(int size);

    IConfigBuilder bold();

    IShapeBuilder endConfig();
  }

  public interface IShapeBuilder {
    IConfigBuilder beginConfig();

    TextDrawable buildRound(String text, int color);
  }

  private static final class Builder implements IConfigBuilder, IShapeBuilder {
    private String text = "";
    private int color;
    private int textColor = 0xffffffff;
    private int fontSize = -1;
    private boolean bold;
    private Shape shape;

    @Override
    public IConfigBuilder beginConfig() {
      return this;
    }

    @Override
    public IConfigBuilder textColor(int color) {
      textColor = color;
      return this;
    }

    @Override
    public IConfigBuilder fontSize(int size) {
      fontSize = size;
      return this;
    }

    @Override
    public IConfigBuilder bold() {
      bold = true;
      return this;
    }

    @Override
    public IShapeBuilder endConfig() {
      return this;
    }

    @Override
    public TextDrawable buildRound(String text, int color) {
      this.text = text;
      this.color = color;
      shape = new OvalShape();
      return new TextDrawable(this);
    }
  }
}
