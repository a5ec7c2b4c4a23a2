package obvatia.bl.applicationaccess;

import obvatia.bl.PersistentObject;

/**
 * LastUsedGridView class tracks the last used view of a grid.
 *
 */
public class LastUsedGridView extends PersistentObject
{
    private Grid grid;
    private GridView view;

    /**
     * Constructs a new LastUsedGridView object with empty parameters.
     */
    public LastUsedGridView()
    {

    }

    /**
     * Constructs a new LastUsedGridView object.
     * @param ID the ID of the object
     */
    public LastUsedGridView(long ID)
    {
        // The ID is set through the superclass, so it is stored wherever the persistence base
        // keeps it.
        super.setID(ID);
    }

    /**
     * Left empty, so a new instance starts with no grid and no view.
     */
    @Override
    public void fillDefaultValues()
    {

    }

    /**
     * Sets the grid.
     * @param grid is the grid object for the specific grid
     */
    public void setGrid(Grid grid)
    {
        this.grid = grid;
    }

    /**
     * Returns the grid object.
     * @return the grid
     */
    public Grid getGrid()
    {
        return grid;
    }

    /**
     * Sets the view of the Grid object.
     * @param view is the GridView object
     */
    public void setView(GridView view)
    {
        this.view = view;
    }

    /**
     * Returns the grid view.
     * @return grid view
     */
    public GridView getView()
    {
        return view;
    }
}
