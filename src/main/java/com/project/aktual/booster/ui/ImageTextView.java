/*
 * Shows text in which tags such as [img src=name/] appear as inline drawables. Every setText call
 * passes the text through buildSpannable, which copies it into a Spannable and lets
 * replaceImageTags find each tag with the regex. Each drawable is sized from the current line
 * height. The tag characters stay in the text; the image span is drawn in their place.
 */
package com.project.aktual.booster.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTextView extends AppCompatTextView {

    // matches tags of the form [img src=drawable_name/]
    public static final String IMG_TAG_PATTERN = "\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E";
    private static final String RESOURCE_TYPE = "drawable";

    public ImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {

        // The requested buffer type is ignored and SPANNABLE is always used, so the image spans
        // remain editable later.
        super.setText(buildSpannable(getContext(), text, getLineHeight(), getCurrentTextColor()), BufferType.SPANNABLE);
    }

    private static Spannable buildSpannable(final Context context, final CharSequence text,
                                            final int lineHeight, final int color) {

        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        replaceImageTags(context, spannable, lineHeight, color);
        return spannable;
    }

    private static boolean replaceImageTags(final Context context, final Spannable spannable,
                                            final int lineHeight, final int color) {

        final Pattern tagPattern = Pattern.compile(IMG_TAG_PATTERN);
        final Matcher tagMatcher = tagPattern.matcher(spannable);
        boolean tagsReplaced = false;
        while (tagMatcher.find()) {
            // Image spans that lie wholly inside the tag are removed, so text that already carries
            // images does not get them twice.
            ImageSpan[] spans = spannable.getSpans(tagMatcher.start(), tagMatcher.end(),
                    ImageSpan.class);
            boolean imageTagFound = true;
            for (final ImageSpan span : spans) {
                // A span that reaches outside the tag stops the loop and blocks replacement. For
                // example, a span over 0–20 on a tag at 5–18 leaves that tag as text, but spans
                // removed before the stop stay removed.
                if (spannable.getSpanStart(span) < tagMatcher.start() || spannable.getSpanEnd(span) > tagMatcher.end()) {
                    imageTagFound = false;
                    break;
                }
                spannable.removeSpan(span);
            }

            // Group 1 is the resource name. For example, "[img src=ic_star/]" yields "ic_star",
            // which is looked up as a drawable in this app's package. A name with no drawable (id 0)
            // leaves the tag as text.
            final String resName = spannable.subSequence(tagMatcher.start(1), tagMatcher.end(1)).toString().trim();
            final int resId = context.getResources().getIdentifier(resName, RESOURCE_TYPE, context.getPackageName());

            if (imageTagFound && resId != 0) {
                final ImageSpan span = createImageSpan(context, resId, lineHeight, color);
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the tag outside the image
                // span.
                spannable.setSpan(span, tagMatcher.start(),
                        tagMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tagsReplaced = true;
            }
        }
        return tagsReplaced;
    }

    private static ImageSpan createImageSpan(final Context context, final int resId,
                                             final int lineHeight, final int color) {

        Drawable drawable = context.getResources().getDrawable(resId);
        // mutate() gives this drawable its own state, so changes to it do not affect other users
        // of the same resource.
        drawable.mutate();
        // The bounds run from -5 to lineHeight on both axes. With a line height of 40 this gives a
        // 45×45 box, aligned to the bottom of the line.
        drawable.setBounds(-5, -5, lineHeight, lineHeight);
        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }
}
