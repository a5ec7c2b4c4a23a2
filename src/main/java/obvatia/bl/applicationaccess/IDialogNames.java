package obvatia.bl.applicationaccess;

/**
 * Names of the dialogs.
 */
public interface IDialogNames {
}
