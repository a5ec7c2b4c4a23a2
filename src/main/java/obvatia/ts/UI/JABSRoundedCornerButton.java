/*
 * A button painted as a rounded rectangle instead of the look-and-feel background. The shape and
 * an inner inset shape are rebuilt whenever the bounds change. paintComponent picks one fill in
 * priority order: pressed, focused (an orange ring around the state colour), disabled, then
 * normal. After that the superclass paints the text. contains() uses the same shape, so clicks in
 * the cut-off corners miss the button.
 */
package obvatia.ts.UI;

import obvatia.swing.button.JABSButton;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractAction;

/**
 * This class is button with rounded corner edges.
 * it overwrites painting routine for button.
 */
public            class JABSRoundedCornerButton extends JABSButton {
    /**
     * Both rounded shapes use a 16-pixel corner arc.
     */
    private static final float arcwidth = 16.0f;
    private static final float archeight = 16.0f;
    /**
     * focusstroke is the inset of the inner border shape, so it sets how thick the focus ring
     * looks.
     */
    protected static final int focusstroke = 4;
    private Color clickColor1 = TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND;
    private Color clickColor2 = TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND;
    protected final Color rc = Color.ORANGE;
    private Color stateColor1 = TSSettingsNewTS.COLOR_BTN_BACKGROUND;
    private Color stateColor2 = TSSettingsNewTS.COLOR_BTN_BACKGROUND;
    
    private Color disabledColor1 = TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND;
    private Color disabledColor2 = TSSettingsNewTS.COLOR_BTN_DISABLED_BACKGROUND;
    /**
     * base holds the bounds used for the last shape build, and initShape rebuilds the shapes only
     * when the bounds differ from it.
     */
    protected Shape shape, border, base;
    /**
     * These are shadow offsets. Every constructor sets both to 1: the fill shape shrinks by one,
     * and the inner shape moves by one.
     */
    private int moveShapeForShadow = 3;
    private int moveBorderForShadow = 0;
    /**
     * This flag only controls focus-ring painting. The override of setFocusable below stores it
     * and does not call the superclass.
     */
    private boolean focusable = true;
    public int x, y;

    /**
     * Empty constructor.
     */
    public JABSRoundedCornerButton () {
        super();
        clickColor2 = clickColor1;
        stateColor2 = stateColor1;
        moveShapeForShadow = 1;
        moveBorderForShadow = 1;
    }

    /**
     * Simple constructor.
     *
     * @param x  position x.
     * @param y  position y.
     * @param width  width.
     * @param height  height.
     */
    public JABSRoundedCornerButton(int x, int y, int width, int height) {
        super();
        clickColor2 = clickColor1;
        stateColor2 = stateColor1;
        moveShapeForShadow = 1;
        moveBorderForShadow = 1;
    }

    /**
     * Set background color;
     *
     * @param color1  RGB color 1.
     * @param color2  RGB color 2.
     */
    public void setBackground(Color color1, 
                              Color color2) {
        // Both ends of the normal-state gradient take color1, so the fill is flat.
        stateColor1 = color1;
        stateColor2 = color1;
    }
    
    
    /**
     * The colour is stored only for this class's gradient fills. The superclass setter is not
     * called, so getBackground(), which paintBorder uses, is not changed by it.
     */
    public void setBackground(Color color1) {
        stateColor1 = color1;
        stateColor2 = color1;
    }
    
    /**
     * Set pressed background color;
     *
     * @param color1  RGB color 1.
     */
    
    public void setPressedBackground(Color color1) {
        clickColor1 = color1;
        clickColor2 = color1;
    }
    
    
    public void setDisabledBackground(Color color1) {
        disabledColor1 = color1;
        disabledColor2 = color1;
    }

    
    /**
         * Simple constructor.
         *
         * @param name  button text.
         */
    public JABSRoundedCornerButton(String name) {
        super(name);
        clickColor2 = clickColor1;
        stateColor2 = stateColor1;
        moveShapeForShadow = 1;
        moveBorderForShadow = 1;
    }

    public void updateUI() {
        super.updateUI();
        // The look-and-feel content fill and focus painting are turned off, so the custom shapes
        // are the only background drawn.
        setContentAreaFilled(false);
        setFocusPainted(false);
        setBackground(TSSettingsNewTS.COLOR_BTN_BACKGROUND);
        initShape();
    }

    /**
     * This refreshes the look and feel without resetting the fill flags, the colour or the shape
     * that updateUI sets.
     */
    public void updateUIsimple() {
        super.updateUI();
    }

    protected void initShape() {
        // On the first call base is null, so equals returns false and the shapes are built.
        if(!getBounds().equals(base)) {
            base = getBounds();
            // For an 80x70 button with offsets of 1, shape is 79x69 at (0,0), and border is at
            // (5,5) with size 70x60.
            shape = new RoundRectangle2D.Float(0, 0, getWidth() - moveShapeForShadow, getHeight() - moveShapeForShadow,arcwidth,archeight);
            border = new RoundRectangle2D.Float(focusstroke + moveBorderForShadow, focusstroke + moveBorderForShadow, getWidth() - 2 - focusstroke*2, getHeight() - 2 - focusstroke*2,arcwidth,archeight);
        }
    }

    /**
     * The orange diagonal gradient fills the whole shape. The inset border shape is then filled in
     * the state colours, which leaves only a ring of the orange visible.
     */
    private void paintFocusAndRollover(Graphics2D g2, Color color) {
        g2.setPaint(new GradientPaint(0, 0, color, getWidth() - 5, getHeight() - 5, color.brighter(), true));
        g2.fill(shape);
        GradientPaint gp = new GradientPaint(0, 0, stateColor1, 0, getHeight(), stateColor2);
        g2.setPaint(gp);
        g2.fill(border);
    }

    protected void paintComponent(Graphics g) {
        initShape();
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        if (getModel().isArmed()) {
            GradientPaint gp = new GradientPaint(0, 0, clickColor1, 0, getHeight(), clickColor2);
            g2.setPaint(gp);
            g2.fill(shape);
            // The foreground is set during painting so that the text drawn by super.paintComponent
            // below uses it: white while pressed, black otherwise.
            setForeground(Color.white);
        } else if (hasFocus() && focusable) {
            paintFocusAndRollover(g2, rc);
            setForeground(Color.black);
        } else if(!isEnabled()){
            GradientPaint gp = new GradientPaint(0, 0,  disabledColor1, 0, getHeight(), disabledColor2);
            g2.setPaint(gp);
            g2.fill(shape);
            setForeground(Color.black);
        } else{
            GradientPaint gp = new GradientPaint(0, 0, stateColor1, 0, getHeight(), stateColor2);
            g2.setPaint(gp);
            g2.fill(shape);
            setForeground(Color.black);
        }
        // Antialiasing is turned off again before the superclass draws the text.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
        GradientPaint gp = new GradientPaint(0, 0, stateColor1, 0, getHeight(), stateColor2);
        g2.setPaint(gp);
        super.paintComponent(g2);
    }

    protected void paintBorder(Graphics g) {
        initShape();
        Graphics2D g2 = (Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        // The outline uses getBackground(), which the colour setters of this class do not change.
        g2.setColor(getBackground());
        g2.draw(shape);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    public boolean contains(int x, int y) {
        // initShape runs first because hit tests can happen before the first paint has built the
        // shape.
        initShape();
        return shape.contains(x, y);
    }
    
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    protected class MyAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            // doClick presses the button in code, so a key binding to this action fires the same
            // listeners as a mouse click.
            doClick();
        }
    }
}
