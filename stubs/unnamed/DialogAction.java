package unnamed;

/**
 * Stand-in for material-dialogs' DialogAction (see {@link MaterialDialog}): the button a callback
 * answers.
 */
public enum DialogAction {
    POSITIVE
}
