/*
 * Downloads a URL's contents to a local file through URLConnection, in two forms.
 * downFilesToSdcard takes the local name from the last path segment, URL-decodes it and adjusts
 * its suffix, then uses ensureInsideDir to refuse a path outside the target directory.
 * downSingleFileToSdcard writes to a temp_ file, reports size and progress in kilobytes to a
 * Handler, and renames the file when the stream ends. Both close their streams in finally and
 * leave exceptions to the caller.
 */
package cn.cyrenia.mcd.util;

import android.os.Handler;
import android.os.Message;

import cn.cyrenia.ckj10901777.YYGYContants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

/**
 * 网络相关工具类
 */
public class NetworkIO {

	/**
	 * 根据url下载文件到指定目录 1.请求网络 2.下载
	 */
	public static void downFilesToSdcard(String url, String filePath)
			throws IOException {
		FileOutputStream fileOutputStream = null;
		InputStream inputStream = null;
		try {
			// The timestamp query makes each request URL distinct, so a cached copy is not reused.
			// The file name is still cut from the original url, so the query never enters it.
			URL serverUrl = new URL(url + "?" + System.currentTimeMillis());
			// 得到连接对象
			URLConnection urlConnection = serverUrl.openConnection();
			urlConnection.connect();
			// 输入流
			inputStream = urlConnection.getInputStream();
			// Takes everything after the last '/'. With no '/', lastIndexOf gives -1 and the whole
			// url is used.
			String realName = url.substring(url.lastIndexOf("/") + 1,
					url.length());
			if (!filePath.endsWith("\\") || !filePath.endsWith("/")) {
				filePath = filePath + File.separator;
			}
			File file = null;
			// Every name is URL-decoded, so %20 and + become spaces. .json names are kept as they
			// are. ".375" names lose those four characters (a.png.375 is saved as a.png). All
			// others get YYGYContants.TEMP_ENDFLAG appended.
			if (realName.endsWith(".json")) {
				file = new File(filePath
						+ java.net.URLDecoder.decode(realName, "utf-8"));
			} else if (realName.endsWith(".375")) {
				file = new File(filePath
						+ URLDecoder.decode(realName.substring(0, realName.length() - 4), "utf-8"));
			} else {
				file = new File(filePath
						+ java.net.URLDecoder.decode(realName, "utf-8")
						+ YYGYContants.TEMP_ENDFLAG);
			}
			// This runs after decoding, so a name like ..%2Fx, which becomes ../x, throws
			// IOException before any directory or file is created.
			ensureInsideDir(new File(filePath), file);
			// 创建文件夹
			File pFile = new File(file.getParent());
			if (!pFile.exists()) {
				pFile.mkdirs();
			}

			// 文件输出流
			fileOutputStream = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int len;
			while ((len = inputStream.read(buf)) != -1) {
				fileOutputStream.write(buf, 0, len);
			}
			// These closes cover the normal path. The finally block repeats them for early exits;
			// a stream never opened is still null there, and the exception this causes is caught.
			fileOutputStream.flush();
			fileOutputStream.close();
			inputStream.close();
		} finally {
			try {
				inputStream.close();
			} catch (Exception e) {

			}
			try {
				fileOutputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 确认目标文件位于指定目录之内
	 */
	private static void ensureInsideDir(File dir, File file) throws IOException {
		// Canonical paths resolve .. and symbolic links. The added trailing separator stops a
		// sibling such as /data/dl2 from passing as inside /data/dl.
		String dirPath = dir.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		if (!file.getCanonicalPath().startsWith(dirPath)) {
			throw new IOException("Invalid file name: " + file.getName());
		}
	}

	 public static void downSingleFileToSdcard(String url,String filePath,Handler handler) throws IOException
     {
		 FileOutputStream fileOutputStream = null;
		 InputStream inputStream = null;
		 try{
			 URL serverUrl = new URL(url);
	         //得到连接对象
	         URLConnection urlConnection = serverUrl.openConnection();
	         urlConnection.connect();
	         //输入流
	         inputStream = urlConnection.getInputStream();
	         //得到文件的总长度 
	         int total = urlConnection.getContentLength();
	         // getContentLength returns -1 when the server gives no length, so arg1 becomes 0 by
	         // integer division; 2,500,000 bytes gives 2441.
	         Message topMsg = new Message();
	         topMsg.what = 4099;
	         topMsg.arg1 = total/1024;    //setProgressMax
             handler.sendMessage(topMsg);
	         
	         String realName = url.substring(url.lastIndexOf("/")+1,url.length());
	         String realTempName = "temp_"+realName;
	         // filePath is joined without a separator, so it must already end in one. The temp
	         // file sits beside the final name.
	         File realFile = new File(filePath+realName);  //真正的文件
	         File file = new File(filePath+realTempName); //临时文件
	         //创建文件夹
	         File pFile = new File(file.getParent());
	         if(!pFile.exists()){
	        	 pFile.mkdirs();
	         }

	            //文件输出流
	         fileOutputStream=new FileOutputStream(file);
	         
	         byte[] buf = new byte[1024];
	         int len;
	         int load = 0;
	         Message m;
	         while((len = inputStream.read(buf)) != -1)
	         {
	        	 // Progress is cumulative: each read of up to 1024 bytes sends 4098 with the
	        	 // running total in KB in arg2. A 2,500,000-byte file therefore sends at least
	        	 // 2442 such messages.
	        	 load += len;
	        	 m = new Message();
	        	 m.what = 4098;    //刷新进度条
                 m.arg2 = load/1024;
                 handler.sendMessage(m);
	        	 fileOutputStream.write(buf, 0, len);
	         }
	         
	         //下载完毕后,重新命名路径
	         file.renameTo(realFile);
	         m = new Message();
	         m.what = 4097;
	         handler.sendMessage(m);
	         
	         fileOutputStream.flush();
	         fileOutputStream.close();
	         inputStream.close();
		 }
		 finally{
			 try{
				 inputStream.close();
			 }
			 catch(Exception e)
			 {
			    e.printStackTrace();
			 }
			 try
			 {
		         fileOutputStream.close();
			 }
			 catch(Exception e)
			 {
		        e.printStackTrace();
			 }		 
		 }		 
     }
}
