/*
 * Prepares HTML for display. fitImages and fixBackgroundUrls rewrite protocol-relative image URLs
 * to http and size images. wrapHtml and buildHtmlPage wrap a fragment in a full page with a
 * viewport meta tag and image or table CSS. The methods are independent and can be chained, for
 * example rewriting URLs before building the page.
 */
package net.ralratro.app.utils;

import android.text.TextUtils;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlUtils {

    public static String fitImages(String content) {
        // Jsoup wraps a fragment in html, head and body elements, so the returned string is a
        // whole document rather than the input fragment.
        Document doc = org.jsoup.Jsoup.parse(content);
        for (Element img : doc.select("img")) {
            // These are set as element attributes, not CSS, and "max-width" is written as an
            // attribute too.
            img.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
            String src = img.attr("src");
            if (src.startsWith("//")) {
                img.attr("src", "http:" + src);
            }
        }
        return doc.toString();
    }

    /**
     * 将Html片段转化成 HTML 页面
     */
    public static String wrapHtml(String content, String title) {
        StringBuilder sb = new StringBuilder();
        // The content is HTML-unescaped first, so "&lt;p&gt;hi&lt;/p&gt;" is inserted as
        // "<p>hi</p>". The title is inserted as it is.
        sb.append("<!doctype html>\n")
                .append(" <html lang=\"en\">\n")
                .append(" <head>\n")

                .append(" <style type=\"text/css\">\n")
                .append(" img{\n" +
                        "     width:100% !important;\n" +
                        "     height:100% !important;\n" +
                        "  }\n")
                .append(" </style>")
                .append(" <meta charset=\"UTF-8\" name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>\n")
                .append(" <title>" + title + "</title>\n")
                .append(" </head>\n")
                .append(" <body>")
                .append(org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(content))
                .append(" </body>\n")
                .append("</html>");
        return sb.toString();
    }

    /**
     * 生成可用的HTML 页面
     *
     * @param content       内容
     * @param externalStyle 外部样式
     * @param inlineStyle   内联样式
     * @return html 页面
     */
    public static String buildHtmlPage(String content, String externalStyle, String inlineStyle) {
        final StringBuilder buffer = new StringBuilder();
        buffer.append("<!doctype html>").append("\n");
        buffer.append("<html lang=\"en\">").append("\n");
        buffer.append("<head>").append("\n");
        buffer.append("<meta name=\"viewport\" content=\"width=device-width\"/>").append("\n");

        // externalStyle goes into head verbatim, so it has to be markup such as a link or style
        // element. A null or empty value leaves only a blank line.
        buffer.append(TextUtils.isEmpty(externalStyle) ? "" : externalStyle).append("\n");
        buffer.append("<style type=\"text/css\">").append("\n");
        buffer.append("table { width:100%;height:auto }").append("\n");
        buffer.append("table tbody { width:100%;height:auto }").append("\n");
        buffer.append("table tbody td img{ width:auto }").append("\n");
        buffer.append("</style>").append("\n");
        buffer.append("</head>").append("\n");

        buffer.append("<body style='margin:0;padding:0'>").append("\n");
        buffer.append(content).append("\n");
        // inlineStyle is placed inside body after the content. If it is a style element, its rules
        // follow the head CSS and win ties of equal specificity.
        buffer.append(TextUtils.isEmpty(inlineStyle) ? "" : inlineStyle).append("\n");
        buffer.append("</body>").append("\n");
        buffer.append("</html>");
        return buffer.toString();
    }

    /**
     * 样式背景图片 url 替换为 http
     *
     * @param content 需要检测样式背景图片 url 内容
     * @return 替换后得到的内容
     */
    public static String fixBackgroundUrls(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Matches only the exact text "background-image:url(//". A space after the colon, or
        // quotes around the URL, leave the content unchanged.
        return content.replace("background-image:url(//", "background-image:url(http://");
    }
}
