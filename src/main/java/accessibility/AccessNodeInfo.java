package accessibility;

/** One accessibility node description. */
public class AccessNodeInfo {
}
