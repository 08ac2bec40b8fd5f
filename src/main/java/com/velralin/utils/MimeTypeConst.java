/*
 * MIME type strings used as media types. In the shown code only IMAGE_JPEG is used, as the type
 * FileUtils assigns to uploads whose content resolver reports no type.
 */
package com.velralin.utils;

public class MimeTypeConst {
    /**
     * Fallback type for uploads when ContentResolver.getType returns null, on both the file route
     * and the Uri route.
     */
    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String IMAGE_PNG = "image/png";
    public static final String JSON = "application/json";
    public static final String ATOMCAT_XML = "application/atomcat+xml";
    public static final String ATOM_XML = "application/atom+xml";
    public static final String ECMASCRIPT = "application/ecmascript";
    public static final String JAVASCRIPT = "application/javascript";
    /**
     * Generic binary type, for content whose format is not known.
     */
    public static final String OCTET_STREAM = "application/octet-stream";
    public static final String POSTSCRIPT = "application/postscript";
    public static final String RDF_XML = "application/rdf+xml";
    public static final String SMIL_XML = "application/smil+xml";
    public static final String X_FONT_OTF = "application/x-font-otf";
    public static final String X_FONT_TTF = "application/x-font-ttf";
    public static final String X_FONT_WOFF = "application/x-font-woff";
    public static final String X_SHOCKWAVE_FLASH = "application/x-shockwave-flash";
    public static final String X_SILVERLIGHT_APP = "application/x-silverlight-app";
    public static final String XHTML_XML = "application/xhtml+xml";
    public static final String XML = "application/xml";
    public static final String XML_DTD = "application/xml-dtd";
    public static final String XSLT_XML = "application/xslt+xml";
    public static final String ZIP = "application/zip";
    public static final String HTML = "text/html";
    public static final String TEXT = "text/plain";
    public static final String PDF = "application/pdf";
    public static final String RTF = "application/rtf";
    public static final String FORM_URL_ENCODED = "application/x-www-form-urlencoded";
    public static final String RSS_XML = "application/rss+xml";
    public static final String JAVA_ARCHIVE = "application/java-archive";
    public static final String PKCS_7_MIME = "application/pkcs7-mime";
    public static final String PKCS_10 = "application/pkcs10";
    public static final String PKCS_7_SIGNATURE = "application/pkcs7-signature";
    public static final String PKCS_8 = "application/pkcs8";
    public static final String X_PKCS_12 = "application/x-pkcs12";
    public static final String VIDEO_MP4 = "video/mp4";
}
