package com.cyrabex.auction.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;

public class SWTUtil {
	
	/**
	 * name		: strToIntDef<br>
	 * description 	: 문자열을 정수로 변환한다. 변환할 수 없으면 기본 값을 반환한다.
	 * @param 		: String str, int defultValue
	 * @return 		: int
	 */
	public static int strToIntDef(String str, int defultValue) {
		
		// Null or empty input returns the default without parsing. Any parse failure, including
		// values outside int range such as "2147483648", also returns the default.
		if(str == null || "".equals(str)) {
			return defultValue;
		}else {
			try {
				return Integer.parseInt(str);
				
			}catch (Exception e) {
				return defultValue;
			}
		}
	}
	
	/**
	 * name		: strToCommaStr<br>
	 * description 	: 문자열을 콤마형식(#,##)으로 변환 한다.
	 * @param 		: String str
	 * @return 		: String
	 */
	public static String strToCommaStr(String str) {
		
		// Unparseable input is formatted as "0". Grouping follows the default locale, e.g.
		// "1234567" becomes "1,234,567" in an English locale.
		int num = strToIntDef(str, 0);
		NumberFormat numberFormat = NumberFormat.getNumberInstance(); 
		
		return numberFormat.format(num);
	}
	
	/**
	 * name		: strToDate<br>
	 * description 	: 문자열을 날짜형식으로 변환 한다.
	 * @param 		: String str
	 * @return 		: String
	 */
	public static String strToDate(String str) {
		
		// Only 8-character input is reformatted, e.g. "12345678" becomes "1234.56.78". Null and
		// other lengths are returned unchanged.
		if(str == null || str.length() != 8) {
			return str;
		}
		
		return str.substring(0, 4) + "." + str.substring(4, 6) + "." + str.substring(6, 8); 
	}	
	
	/**
	 * name		: splitPacketExtraData<br>
	 * description 	: 패킷의 extraData를 나눈다.
	 * @param 		: String str
	 * @return 		: String[]
	 */
	public static String[] splitPacketExtraData(String str) {
		
		if(str == null || "".equals(str)) {
			return null;
		}
		
		// "^" is escaped because split takes a regex. Trailing empty fields are dropped, so
		// "a^b^^" gives ["a", "b"].
		return str.split("\\^");
	}
	
	/**
	 * name		: MD5_Hash<br>
	 * description 	: 문자열의 MD5 해시를 구한다.
	 * @param 		: String src
	 * @return 		: String
	 */
	public static String MD5_Hash(String src) {

      String MD5 = ""; 

      if(src == null || "".equals(src)) {
    	  return "";
      }else {
	      
	      try{
	          MessageDigest md = MessageDigest.getInstance("MD5"); 
	          
	          byte[] resultByteArray;
        			
						StringBuffer resultByteBuff = new StringBuffer();
		          
	          md.update(src.getBytes("UTF-8"));
	          	
	          resultByteArray = md.digest();
	
	          for (int i = 0; i < resultByteArray.length; i++) {
	       
	             // "%2X" pads with a space, which is replaced by "0", so each byte yields two hex
	             // digits and the 16-byte digest yields 32 characters.
	             resultByteBuff.append(String.format("%2X", resultByteArray[i]).replace(" ","0"));
	          }
	          
	          MD5 = resultByteBuff.toString();
	          
	       }catch(NoSuchAlgorithmException e){
	          e.printStackTrace();
	          MD5 = null; 
	       }catch(Exception ex){
	       		
	       }
      }
      
		return MD5.toUpperCase();
  }	
}
