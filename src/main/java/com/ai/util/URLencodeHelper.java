/*
 * Percent-encodes only the part of a URL after the last slash, turning spaces into %20 instead of
 * +; "dir/a b.pdf" becomes "dir/a%20b.pdf".
 */
package com.ai.util;

import java.net.URLEncoder;

public class URLencodeHelper {
    public static String DownloadURLencode(String sourceurl){
        String url=sourceurl.substring(0,sourceurl.lastIndexOf("/")+1);
        LogUtils.e("URL-Head",url);
        String path=sourceurl.substring(sourceurl.lastIndexOf("/")+1);
        url+=URLEncoder.encode(path).replace("+","%20");
        return url;
    }


}
