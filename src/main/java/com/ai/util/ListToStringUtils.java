/*
 * Turns a list of strings into Base64 text of its Java-serialized form, and back again, so a list
 * can be stored as one string. String2List reverses List2String.
 */
package com.ai.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class ListToStringUtils {
	
	//序列化  
	public static String List2String(List<String> listString){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();    
        String mobileString = "";
        try {    
            ObjectOutputStream oos = new ObjectOutputStream(baos);    
            oos.writeObject(listString);    
            //使用Base64编码字节数组    
            mobileString = new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));    
            oos.close();    
            
        } catch (IOException e) {    
            e.printStackTrace();    
        }   
        // Returns an empty string if serialization fails.
        return mobileString;  
	}
	
	//反序列化  
	public static List<String> String2List(String listString ){
		// A null argument throws here. Unreadable or wrong content makes the method return null
		// instead of a list.
		byte[] mobileBytes = Base64.decode(listString.getBytes(), Base64.DEFAULT);    
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);    
        ObjectInputStream ois;    
        List<String> mobileList = null;    
        try {    
            ois = new ObjectInputStream(bais);    
            mobileList = (List<String>) ois.readObject();    
            ois.close();    
        } catch (StreamCorruptedException e) {    
            e.printStackTrace();    
        } catch (IOException e) {    
            e.printStackTrace();    
        } catch (ClassNotFoundException e) {    
            e.printStackTrace();    
        }    
        return mobileList;
	}
}
