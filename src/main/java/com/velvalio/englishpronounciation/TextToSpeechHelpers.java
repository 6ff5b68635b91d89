/*
 * Wraps one shared TextToSpeech engine and a fallback MediaPlayer in a single instance, so callers
 * can speak a word either on the device or by streaming audio from a URL template. initialize must
 * run first: it stores the application context, builds four US voice objects, loads the URL
 * template and starts the engine. After that, setLocale decides whether speakData uses the engine
 * or the network path. Engine progress events reach the registered iTextToSpeechHelpers listener
 * on the UI thread of the activity given to setTextToSpeechListener, while MediaPlayer events call
 * the listener directly.
 */
package com.velvalio.englishpronounciation;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import com.velvalio.helper.FileIOUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class TextToSpeechHelpers {
    /**
     * Created eagerly, and the constructor is private, so every caller shares the engine, player,
     * locale and listener state below.
     */
    private static final TextToSpeechHelpers mTtsHelper = new TextToSpeechHelpers();
    private Context mContext;
    private boolean mIsInitialized;
    private TextToSpeech mTts;
    private boolean mIsLocaleSupported;
    private MediaPlayer mMediaPlayer;
    private Locale mLocale;
    private String mAudioUrl;
    private Activity mActivity;
    /**
     * Shared between stopSpeech and the engine callbacks so that an utterance cut short is not
     * also reported as complete.
     */
    private boolean mIsTtsStopped;
    private iTextToSpeechHelpers iTtsHelperListener;
    /**
     * Built once by createVoices and public so callers can pass one to setVoice.
     */
    public Voice mMaleVoice1, mMaleVoice2, mFemaleVoice1, mFemaleVoice2;
    private static final String MALE_1 = "en-us-x-sfg#male_1-local", MALE_2 = "en-us-x-sfg#male_2-local", FEMALE_1 = "en-us-x-sfg#female_1-local", FEMALE_2 = "en-us-x-sfg#female_2-local";
    private static final String ERROR_LANGUAGE_SUPPORT = "Audio Coming Soon";
    private static final String ERROR_INTERNET_REQUIRED = "Internet Connection Required";
    private static final String ERROR_TTS = "Error occurred in Text To Speech!";

    public static final int SPEED_FAST = 2;

    public static final int SPEED_NORMAL = 1;

    public static final int SPEED_SLOW = 0;
    /**
     * Language result from the one-argument setLocale, later read by the MediaPlayer error
     * handler; it stays SUCCESS when the locale is unchanged or no engine exists.
     */
    int result;

    private TextToSpeechHelpers() {
        mIsInitialized = false;
        mIsLocaleSupported = false;
        mIsTtsStopped = false;
    }

    public static TextToSpeechHelpers getInstance() {
        return mTtsHelper;
    }

    /**
     * Must run before any locale or speak call, because mContext and mAudioUrl are only set here.
     * Keeping the application context stops the singleton from holding an activity. Exceptions
     * thrown while creating the engine are shown as a toast instead of being propagated.
     */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        createVoices();
        mAudioUrl = FileIOUtils.getOData(mContext);
        try {
            // With a null listener, readiness can only be seen through isTtsInitialized.
            initializeTts(null);
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(),
                    Toast.LENGTH_LONG).show();
        }
    }

    public boolean isTtsInitialized() {
        return mIsInitialized;
    }

    /**
     * Replaces mTts with a new engine bound to a named engine package. Setup finishes later in
     * onInit, which sets mIsInitialized and attaches the progress listener only on success, then
     * notifies the optional listener.
     */
    public void initializeTts(iTtsListener listener) {

        mTts = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // The callback is ignored when no engine reference is stored.
                if (mTts != null) {
                    if (status == TextToSpeech.SUCCESS) {

                        mIsInitialized = true;
                        setTtsListener();

                        if (listener != null)
                            listener.onInitialized();

                    } else {
                        mIsInitialized = false;
                        if (listener != null)
                            listener.onInitializationError();

                    }
                }
            }
        }, "com.google.android.tts");

    }

    /**
     * Engine callbacks arrive off the main thread, so each event is posted through mActivity;
     * events are dropped when no activity and listener are registered.
     */
    private void setTtsListener() {
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechStart(utteranceId);
                        }
                    });
                }
            }

            @Override
            public void onDone(final String utteranceId) {
                // An utterance ended by stopSpeech has already produced onSpeechStop, so
                // completion is suppressed while the flag is set.
                if (iTtsHelperListener != null && mActivity != null
                        && !mIsTtsStopped) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechComplete(utteranceId);
                        }
                    });
                }
                // Cleared every time so the next utterance reports completion normally.
                mIsTtsStopped = false;
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // From API 23 an interrupted utterance ends here instead of in onDone.
                mIsTtsStopped = false;
            }

            @Override
            public void onError(final String utteranceId) {
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechError(utteranceId);
                        }
                    });
                }
            }
        });
    }

    /**
     * The latest activity and listener pair receives all later engine events.
     */
    public void setTextToSpeechListener(final Activity act,
                                        iTextToSpeechHelpers listener) {
        iTtsHelperListener = listener;
        mActivity = act;
    }

    /**
     * Voices are built locally from fixed names and flagged as needing a network connection;
     * nothing here checks whether the engine offers them.
     */
    private void createVoices() {
        Set<String> maleFeatures = new HashSet<>();
        maleFeatures.add("male");
        mMaleVoice1 = new Voice(MALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, maleFeatures);
        mMaleVoice2 = new Voice(MALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, maleFeatures);
        Set<String> femaleFeatures = new HashSet<>();
        femaleFeatures.add("female");
        mFemaleVoice1 = new Voice(FEMALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, femaleFeatures);
        mFemaleVoice2 = new Voice(FEMALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, femaleFeatures);
    }

    // Tts
    public void setDefaultSpeed() {
        if (mTts != null)
            mTts.setSpeechRate(1.0f);
    }

    // Tts
    public void setSpeechSpeed(int type) {
        if (mTts != null) {
            switch (type) {
                case SPEED_SLOW:
                    mTts.setSpeechRate(0.3f); // slow
                    break;
                case SPEED_FAST:
                    mTts.setSpeechRate(2.0f); // fast
                    break;
                case SPEED_NORMAL:
                    mTts.setSpeechRate(0.6f);
                    break;
            }
        }
    }

    // Tts
    public int setLocale(Locale locale) {
        result = TextToSpeech.SUCCESS;
        if (mTts != null && (mLocale == null || !mLocale.equals(locale))) {
            mLocale = locale;

            result = mTts.setLanguage(locale);

            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                mIsLocaleSupported = false;

            } else {
                mIsLocaleSupported = true;
            }
        }
        return result;
    }

    // Tts
    public int setLocale(Locale locale, boolean fixUS, boolean isMale) {
        int result = setLocale(locale);

        if (fixUS && locale.equals(Locale.US)) {
            if (isMale)
                setDefaultMaleVoice();
            else
                setDefaultFemaleVoice();
        }

        return result;
    }

    // Tts
    public void setVoice(Voice voice) {
        // Voices are applied only for US, matching the en-us names built in createVoices.
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US))
            mTts.setVoice(voice);
    }

    // Tts
    public void setDefaultMaleVoice() {
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US))
            mTts.setVoice(mMaleVoice2);
    }

    // Tts
    public void setDefaultFemaleVoice() {
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US))
            mTts.setVoice(mFemaleVoice2);
    }

    /**
     * When an engine exists, its state is returned even if the player path is the one playing; the
     * player is consulted only when there is no engine.
     */
    public boolean isSpeaking() {
        if (mTts != null) {
            return mTts.isSpeaking();
        }
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Skips the engine and streams the text for the current locale. setLocale must have run first,
     * because mLocale is dereferenced.
     */
    public void speakFaildData(String text) {
        getAudio(text, mLocale.getLanguage());
    }

    /**
     * Chooses a path from the last setLocale outcome: the engine when the locale is supported,
     * streamed audio when online, and otherwise a toast plus an error event with an empty id.
     */
    public void speakData(String text) {

        if (mIsLocaleSupported)
            ttsGreater21(text);
        else if (Constants.isNetworkConnected(mContext)) {
            getAudio(text, mLocale.getLanguage());
        } else {
            Constants.showToast(mContext, ERROR_INTERNET_REQUIRED);
            if (iTtsHelperListener != null)
                iTtsHelperListener.onSpeechError("");
        }
    }

    /**
     * Each call discards the previous player and builds a new one for the filled template.
     * Playback starts later in onPrepared, and every player event reports an empty utterance id.
     */
    private void getAudio(String text, String languageCode) {

        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mContext,
                    Uri.parse(getUrl(text, languageCode)));
            mMediaPlayer.prepareAsync();

            mMediaPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {

                            try {
                                if (iTtsHelperListener != null) {
                                    iTtsHelperListener.onSpeechStart("");
                                }
                                if (mMediaPlayer.isPlaying()) {

                                    mMediaPlayer.stop();
                                    mMediaPlayer.start();

                                } else {

                                    mMediaPlayer.start();

                                }

                            } catch (IllegalStateException e) {
                                e.printStackTrace();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    Log.e("error", String.format("Error(%s%s)", what, extra));
                    if (result != TextToSpeech.SUCCESS) {
                        Constants.showToast(mContext, ERROR_LANGUAGE_SUPPORT);
                    }

                    Constants.showToast(mContext, ERROR_LANGUAGE_SUPPORT);

                    if (iTtsHelperListener != null) {
                        iTtsHelperListener.onSpeechError("");
                    }

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });

            mMediaPlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer player) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            if (iTtsHelperListener != null) {
                                iTtsHelperListener.onSpeechComplete("");
                            }
                        }
                    });

        } catch (IOException e) {
            // A malformed URL or a rejected data source is reported immediately instead of through
            // the player callbacks.
            e.printStackTrace();
            if (iTtsHelperListener != null)
                iTtsHelperListener.onSpeechError("");
        } catch (Exception e) {
            e.printStackTrace();
            if (iTtsHelperListener != null)
                iTtsHelperListener.onSpeechError("");
        }

    }

    // Tts
    private void ttsUnder20(String text) {
        // Legacy speak form with a fixed utterance id so that progress callbacks still fire;
        // QUEUE_FLUSH drops anything already queued.
        if (mTts != null) {
            HashMap<String, String> map = new HashMap<>();

            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    // Tts
    private void ttsGreater21(String text) {
        if (mTts != null) {
            // The id is this singleton's hash, so every utterance shares one id and listeners
            // cannot tell utterances apart by it.
            String utteranceId = this.hashCode() + "";
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    // Fills the audio URL template: "**" is the language code, "##" the encoded text
    private String getUrl(String text, String languageCode)
            throws UnsupportedEncodingException {
        // Every "**" and "##" is replaced; for example, a template ending "lang=**&q=##" with "en"
        // and "hi there" becomes "lang=en&q=hi+there", because URLEncoder turns spaces into plus
        // signs.
        String audioUrl = mAudioUrl;
        Log.e("url", audioUrl);
        String query = URLEncoder.encode(text, "UTF-8");

        audioUrl = audioUrl.replace("**", languageCode);
        audioUrl = audioUrl.replace("##", query);

        return audioUrl;
    }

    /**
     * Stops whichever path is playing and posts onSpeechStop on the UI thread for each one; a
     * player that is prepared but not yet playing is left untouched.
     */
    public void stopSpeech() {
        try {

            if (mTts != null && mTts.isSpeaking()) {
                // Set before stop() so an onDone fired for the interrupted utterance does not
                // also report completion; onDone or onStop clears it.
                mIsTtsStopped = true;
                mTts.stop();

                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechStop();
                        }
                    });
                }

            }
            // The player is released after stopping, so it cannot be restarted; the next streamed
            // request builds a new one.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mMediaPlayer.stop();
                mMediaPlayer.release();
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechStop();
                        }
                    });
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the engine and the player while the singleton keeps both references, so speaking
     * afterwards needs a new engine from initializeTts.
     */
    public void shutDownTts() {
        try {

            if (mTts != null) {
                mTts.shutdown();
            }
            if (mMediaPlayer != null) {
                try {
                    mMediaPlayer.pause();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mMediaPlayer.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ids are the engine utterance id, or empty for streamed audio and for the offline failure
     * path.
     */
    public interface iTextToSpeechHelpers {

        void onSpeechStop();

        void onSpeechStart(String id);

        void onSpeechComplete(String id);

        void onSpeechError(String id);

    }

    /**
     * Reports the outcome of one initializeTts call.
     */
    public interface iTtsListener {
        void onInitialized();

        void onInitializationError();
    }
}
