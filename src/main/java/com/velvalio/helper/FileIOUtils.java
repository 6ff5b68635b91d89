/*
 * Reads text assets stored in encrypted form and decrypts them with AES. Each public getter names
 * an asset, which is opened as that name plus .txt, and builds the key text from a Constants value
 * joined with a string resource. readSttContent reads the whole asset and hands its bytes to
 * encryptDecrypt. Any failure is shown in a toast and logged, and an empty string is returned
 * instead of an exception.
 */
package com.velvalio.helper;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.velvalio.englishpronounciation.Constants;
import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileIOUtils {


    public static String getData(Context context) {
        return readSttContent(context, "provider", Constants.subjectD + context.getResources().getString(R.string.image));
    }

    private static String readSttContent(Context context, String filePath, String subject) {
        String text = "";

        InputStream is = null;
        try {
            is = context.getAssets().open(filePath + ".txt");
            // The buffer is sized from available() and filled by a single read, so the whole asset
            // is expected to arrive in that one call.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = encryptDecrypt(subject, buffer);
        } catch (IOException ex) {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String TAG = "File";
            final String msg = "File read Failed: " + ex.toString();
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            Log.e(TAG, msg);
        } catch (Exception ex) {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final String TAG = "File";
            final String msg = "File  " + ex.toString();
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            Log.e(TAG, msg);
        }
        return text;
    }

    public static String getFData(Context context) {
        return readSttContent(context, "data", Constants.subjectL + context.getResources().getString(R.string.share));
    }

    public static String getOData(Context context) {
        return readSttContent(context, "oprovider", Constants.subjectO + context.getResources().getString(R.string.about));
    }

    /**
     * The key text must encode to exactly 16 US-ASCII bytes, which makes an AES-128 key; any other
     * length returns an empty string without decrypting. For example, a 15-character key text
     * fails the check. The decrypted bytes are read back as US-ASCII text.
     */
    private static String encryptDecrypt(String subject, byte[] bytesEncoded) throws GeneralSecurityException {
        byte[] keyStart = subject.getBytes(Charset.forName("US-ASCII"));

        if (keyStart.length != 16) {
            return "";
        }


        SecretKeySpec key = new SecretKeySpec(keyStart, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] decrypted = cipher.doFinal(bytesEncoded);
        return new String(decrypted, Charset.forName("US-ASCII"));
    }

    /**
     * Registers an image file path with MediaStore as a JPEG taken now, writing the path into the
     * DATA column of the external images table.
     */
    private static void addImageToGallery(final String filePath, final Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, filePath);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

}
