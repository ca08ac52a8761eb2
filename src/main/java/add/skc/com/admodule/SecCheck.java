package add.skc.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecCheck {


    public static final String d4 = "dfsv";

    public static String encrypt(String value, String keyValue) {
        byte[] encryptedByteValue;
        try {

            Key key = new SecretKeySpec(keyValue.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key);

            encryptedByteValue = c.doFinal(value.getBytes());

        } catch (Exception e) {
            System.out.println(e.toString());
            encryptedByteValue = null;
        }
        byte[] valueByte = org.apache.commons.codec.binary.Base64.encodeBase64(encryptedByteValue);
        return new String(valueByte);
    }

    public static String decrypt(String encryptedValue, String keyValue) {
        byte[] decryptedValue;
        try {
            Key key = new SecretKeySpec(keyValue.getBytes(), "AES");
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            byte[] deValue = org.apache.commons.codec.binary.Base64.decodeBase64(encryptedValue.getBytes());
            decryptedValue = c.doFinal(deValue);

        } catch (Exception e) {
            System.out.println(e.toString());
            decryptedValue = null;
        }
        return new String(decryptedValue);
    }

    public static String decodeString(String base64) {
            String res="";
        try {
            byte[] data = Base64.decode(base64, Base64.URL_SAFE | Base64.NO_WRAP);
            res = new String(data, StandardCharsets.UTF_8);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
