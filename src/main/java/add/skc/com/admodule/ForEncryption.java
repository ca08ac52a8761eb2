package add.skc.com.admodule;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class ForEncryption {

    public ForEncryption(String keyString,String value) {
        String out = value+" **** ";
        try {
            //create the DES key spec from the key string
            DESKeySpec spec = new DESKeySpec(keyString.getBytes(StandardCharsets.UTF_8));
            //get the DES key
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey aesKey = skf.generateSecret(spec);
            byte[] text = value.getBytes(StandardCharsets.UTF_8);

            //encrypt
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            Base64.encode(cipher.doFinal(text),Base64.DEFAULT);
            byte[] base64= new String(Base64.encode(cipher.doFinal(text),Base64.DEFAULT)).getBytes(StandardCharsets.UTF_8);

            String res = "";
            for (byte b1 : base64) {
                res += res.length() == 0 ? "" + b1 : ", " + b1;
            }

            // on failure the plain value is printed instead
            value = res;

        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        System.out.println(out + value);
    }

}
