package views;

/** Builds or recognises one kind of link of a source. */
public class ViewTypes {
}
