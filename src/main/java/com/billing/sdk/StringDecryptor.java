package com.billing.sdk;

public class StringDecryptor {
	
	public static final int FLAG_ONE = 0X01;
	public static final int FLAG_TWO = 0X02;
	public static final int FLAG_THREE = 0X03;
	
	public static String decrypt(String encrypted){
		// The key is the calling class name followed by the calling method name
		StackTraceElement[] elements = new Exception().getStackTrace();
		StackTraceElement element = elements[1];
		StringBuffer keyBuilder = new StringBuffer(element.getClassName());
		keyBuilder.append(element.getMethodName());
		String key = keyBuilder.toString();
		int last = key.length() - 1;
		int n = last;
		int length = encrypted.length();
		char[] decrypted = new char[length];
		int i = length - 1;
		// Characters are decoded in pairs from the end, each pair sharing one key character
		while(i>=0){
			decrypted[i] = (char)(encrypted.charAt(i) ^ key.charAt(n) ^ 0X7A);
			i -- ;
			if(i < 0){
				break;
			}
			decrypted[i] = (char)(encrypted.charAt(i) ^ key.charAt(n) ^ 0X0D);
			i -- ;
			n --;
			if(n < 0){
				n = last;
			}
		}
		return new String(decrypted);
	}
}
