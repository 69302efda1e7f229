package belnolix.com.myradio.constant;

/**
 * App-wide settings. The feed addresses point at the feed stand-in on this machine (see README);
 * a run or test may point them elsewhere.
 */
public class Constant {
    public static String video_1_url = "http://localhost:8000/video1.xml";
    public static String video_2_url = "http://localhost:8000/video2.xml";
    /** Set while the radio player plays. */
    public static boolean playpause = false;
}
