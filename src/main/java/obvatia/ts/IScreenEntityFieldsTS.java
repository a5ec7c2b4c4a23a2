package obvatia.ts;

import javax.swing.event.ChangeEvent;

/**
 * Owner of entity fields: it is told which field took focus and when a field's data changed.
 */
public interface IScreenEntityFieldsTS
{
	public IMainApplicationTS getTSParent();

	/**
	 * Called when a field takes focus, and also when it loses its toggle.
	 */
	public void setFocusedField(EntityFileldTS efts);

	public void stateChanged(ChangeEvent e);
}
