/*
 * Draws a rounded, gradient-filled panel that acts as a three-state toggle button, with an
 * optional colour flag on the left, a title with an optional caption in the centre, and a check
 * icon on the right. Mouse handling and the check icon exist only when the approval flag is set.
 * In that case pressing darkens the fill, and releasing restores it, advances the state and
 * notifies the registered ActionListeners with the new state as the command string. setState
 * changes the shown icon without notifying anyone.
 */
package obvatia.ts.UI;

import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.AbstractBorder;
import javax.swing.border.EmptyBorder;

// Кнопка ЦВРЭ
@SuppressWarnings("serial")
public class JApprovalButtonUI extends JPanel {


    /**
     * The state values double as the action command sent to listeners, so CHECKED arrives as "1",
     * UNCHECKED as "0" and NO_STATE as "2".
     */
    public static final int NO_STATE = 2;
    public static final int CHECKED = 1;
    public static final int UNCHECKED = 0;



    //текущее состояние кнопки
    public int buttonState;

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice,
     * and remove drops only one occurrence.
     */
    ArrayList<ActionListener> listeners = new ArrayList<ActionListener>();

    //Цвета фона на этапе отжатой кнопки
    private Color DEFAULT_COLOR1 = TSSettingsNewTS.COLOR_BTN_BACKGROUND;
    private Color DEFAULT_COLOR2 = TSSettingsNewTS.COLOR_BTN_BACKGROUND;

    //Текущие цвета фона
    private Color color1 = DEFAULT_COLOR1;
    /**
     * The current fill colours are swapped by the press and release handlers and read by
     * paintComponent to build the gradient.
     */
    private Color color2 = DEFAULT_COLOR2;

    /**
     * checkLabel is created only when approval is true, while textLabel always exists.
     */
    JLabel checkLabel, textLabel;
    private String checkedLabelText, uncheckedLabelText;
    private ImageIcon checked;
    private ImageIcon unchecked;

    /**
     * With onlyChecked set, a click on a checked button returns it to NO_STATE instead of
     * UNCHECKED, so the stop icon is never shown.
     */
    private boolean approval, onlyChecked;

    private Color flagColor;
    private String titleText;
    private String freeText;




    public JApprovalButtonUI() {
        this(TSSettingsNewTS.COLOR_BTN_BACKGROUND, null, null);
    }

    /**
     * Delegates with approval set to true, so buttons built this way respond to clicks.
     */
    public JApprovalButtonUI(Color flagColor, String titleText, String freeText) {
        this(flagColor, titleText, freeText, true);
    }

    public JApprovalButtonUI(Color flagColor, final String titleText, String freeText, boolean approval) {

        // Without this, the default background would fill the square corners outside the rounded
        // shape that paintComponent draws.
        setOpaque(false);

        this.flagColor = flagColor;
        this.titleText = titleText;
        this.freeText = freeText;
        this.approval = approval;

        //задаём размеры кнопки
        setPreferredSize(TSSettingsNewTS.DIM_APPROVAL_BUTTON);

        //создаём три панели отображения лейблов с флагом, значением ЕВЗД, подписью от кого/куда
        JPanel east = new JPanel(new FlowLayout(FlowLayout.CENTER, 10, (int) (TSSettingsNewTS.DIM_APPROVAL_BUTTON.getHeight() - 40) / 2));
        // Starts as one cell for the title and becomes two rows if a caption is added below.
        JPanel center = new JPanel(new GridLayout(1, 1));
        JPanel west = new JPanel();

        east.setOpaque(false);
        center.setOpaque(false);
        west.setOpaque(false);

        //лейбл с цветным флагом
        JLabel colorLabel = new JLabel();
        // The label must be opaque, or its background (the flag colour) is not painted. Its side
        // is the button height minus 10, so a height of 50 gives a 40×40 square.
        colorLabel.setOpaque(true);
        colorLabel.setBackground(flagColor);
        colorLabel.setPreferredSize(new Dimension(
                (int) (TSSettingsNewTS.DIM_APPROVAL_BUTTON.getHeight() - 10),
                (int) (TSSettingsNewTS.DIM_APPROVAL_BUTTON.getHeight() - 10)
        ));

        //значение ЕВЗД
        textLabel = new JLabel(titleText);

        //свободная надпись(от кого/кому
        JLabel subtextLabel = new JLabel(freeText);


        //задаём шрифты
        textLabel.setFont(TSSettingsNewTS.LABEL_LOGIN);
        subtextLabel.setFont(TSSettingsNewTS.COUNT_BUTTON_TEXT_FIELD);
        subtextLabel.setBorder(new EmptyBorder(5, 0, 0, 0));


        //Панели приведения левых и центральных в порядок
        JPanel lf = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel cf = new JPanel(new GridBagLayout());

        //делаем их прозрачными
        lf.setOpaque(false);
        cf.setOpaque(false);

        //добавляем лейблы на панели-обёртки
        lf.add(subtextLabel);
        cf.add(textLabel);

        // Если кнопка подтверждения, то добавляем галку-отметку
        if(approval) {

            // The icons are loaded from classpath resources next to this class.
            checked = new ImageIcon(getClass().getResource("/obvatia/ts/UI/Ok.gif"));
            unchecked = new ImageIcon(getClass().getResource("/obvatia/ts/UI/Stop.gif"));
            checkLabel = new JLabel("", null, JLabel.CENTER);
            checkLabel.setVerticalTextPosition(JLabel.BOTTOM);
            checkLabel.setHorizontalTextPosition(JLabel.CENTER);

            checkLabel.setBorder(new RoundedBorder());

            // The fixed 40-pixel height pairs with the east panel's vertical gap of (height − 40)
            // / 2, which centres the label. For example, a height of 60 leaves 10 pixels above it.
            checkLabel.setPreferredSize(new Dimension(40, 40));

            east.add(checkLabel);

        }


        //добавляем флаг и панели-обёртки
        if (flagColor != null) {
            // The flag is added only for a non-null colour. The no-argument constructor passes the
            // button background colour, so its flag blends in.
            west.add(colorLabel);

        }
        center.add(cf);

        if (freeText != null) {
            // Replacing the layout while the title is already added keeps it in the first row, and
            // the caption takes the second.
            center.setLayout(new GridLayout(2, 1));
            center.add(lf);
        }


        //раскладываем панели по сторонам кнопки
        setLayout(new BorderLayout());
        add(east, BorderLayout.EAST);
        add(center, BorderLayout.CENTER);
        add(west, BorderLayout.WEST);



        // Every button starts in NO_STATE, and the check label starts with no icon.
        buttonState = NO_STATE;


        //Если кнопка - "едь подтвердительная"
        if(approval) {
            //Задаём ей слушателей "событий"
            addMouseListener(new MouseListener() {
                public void mouseClicked(MouseEvent e) {

                }

                // Only the colours change on press. The state itself changes on release.
                public void mousePressed(MouseEvent e) {
                    //Кнопку нажали...
                    color1 = TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND;
                    color2 = TSSettingsNewTS.COLOR_BTN_PRESSED_BACKGROUND;
                    repaint();
                }

                // Cycle on release: NO_STATE or UNCHECKED becomes CHECKED; CHECKED becomes
                // UNCHECKED, or NO_STATE when onlyChecked is set.
                public void mouseReleased(MouseEvent e) {
                    //кнопку отпустили

                    color1 = DEFAULT_COLOR1;
                    color2 = DEFAULT_COLOR2;


                    //меняем статус кнопки
                    if (buttonState == NO_STATE || buttonState == UNCHECKED) {
                        checkLabel.setIcon(checked);
                        checkLabel.setText(checkedLabelText);
                        buttonState = CHECKED;
                    } else {
                        // Only the icon is cleared here, so the checked text set earlier stays
                        // visible.
                        if (onlyChecked) {
                            buttonState = NO_STATE;
                            checkLabel.setIcon(null);
                        } else {
                            buttonState = UNCHECKED;
                            checkLabel.setIcon(unchecked);
                            checkLabel.setText(uncheckedLabelText);
                        }
                    }


                    // Listeners run after the state and icon are updated, so calling getState from
                    // a listener returns the new value.
                    fireStateChanged(
                            buttonState + ""
                    );
                    //Перерисовываем кнопку
                    repaint();
                }

                public void mouseEntered(MouseEvent e) {
                }

                public void mouseExited(MouseEvent e) {
                }
            });
        }
    }


    private void fireStateChanged(String command) {
        // Each listener receives the same event object, with this panel as its source and 701 as
        // its id.
        ActionEvent event = new ActionEvent(this, 701, command);
        for (ActionListener l : listeners) {
            l.actionPerformed(event);
        }
    }


    public void addChangeListener(ActionListener listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(ActionListener listener) {
        listeners.remove(listener);
    }


    public void setCheckedLabelText(String text) {
        checkedLabelText = text;
    }

    public void setUncheckedLabelText(String text) {
        uncheckedLabelText = text;
    }


    public int getState() {
        return buttonState;
    }

    public Color getFlagColor() {
        return flagColor;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getFreeText() {
        return freeText;
    }

    /**
     * Listeners are not notified and the label text is not changed. Any value other than NO_STATE
     * or UNCHECKED shows the checked icon.
     */
    public void setState(int state) {
        buttonState = state;
        if (buttonState == NO_STATE || buttonState == UNCHECKED) {
            if (onlyChecked) {
                checkLabel.setIcon(null);
            } else {
                checkLabel.setIcon(unchecked);
            }
        } else {
            checkLabel.setIcon(checked);
        }
    }

    /**
     * Affects the next release and the next setState call. The current icon is left as it is.
     */
    public void setOnlyChecked(boolean onlyChecked) {
        this.onlyChecked = onlyChecked;
    }


    //создание границ к показанным ЕВЗД
    class RoundedBorder extends AbstractBorder{

        /**
         * Draws a black rounded outline around the check label. The insets inherited from
         * AbstractBorder are not overridden, so the label's content is not pushed inward.
         */
        @Override
        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            final Graphics2D g2 = (Graphics2D)g;
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setColor(Color.BLACK);
            final int arc = 15;// TUNE: Borders Border Radius
            g2.drawRoundRect(x, y, width-1, height-1, arc, arc);
        }

    }


    @Override
    protected void paintComponent(Graphics g) {
        // The panel is non-opaque, so the superclass call does not fill the background, and the
        // rounded fill below is what shows.
        super.paintComponent(g);

        //Позволяет приводить параметры к формату вывода на экран(двумерный)
        final Graphics2D graphics = (Graphics2D) g;

        //Задаём размеры границ и по ним создаём рамку формы
        final Dimension arcs = new Dimension(15, 15); // TUNE: Border Radius

        //задаём геометрию кнопки
        int width = getWidth();
        int height = getHeight();

        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


        // Draw the button

        //задаём параметры эффекта градиента
        final GradientPaint gp = new GradientPaint(
                0, 0, color1,  //цвет начального градиента
                0, height, color2  //цвет  конечного градиента
        );

        //Закрашиваем толщу формы кнопки
        graphics.setPaint(gp);
        // The fill covers the full width and height. Both gradient ends currently use the same
        // colour, so the result is a flat fill.
        graphics.fillRoundRect(0, 0, width, height, arcs.width, arcs.height);


        //Формируем границы кнопки
        graphics.setStroke(new BasicStroke(1));
        final GradientPaint gpb = new GradientPaint(
                0, 0,  TSSettingsNewTS.BORDER_COLOR,  //градиент для границы
                0, height,  TSSettingsNewTS.BORDER_COLOR
        );

        //Закрашиваем границу формы
        graphics.setPaint(gpb);
        // The width and height are shrunk by one so that the 1-pixel outline's right and bottom
        // edges fall inside the component instead of being clipped.
        graphics.drawRoundRect(0, 0, width - 1, height - 1, arcs.width, arcs.height);


            /*
            * Можно формировать границы в двух цветах
            *
            * */
        //Closing up
        graphics.setStroke(new BasicStroke());
    }

    /**
     * Does not repaint, and the next press or release overwrites this value with the pressed or
     * default colour.
     */
    public void setColor1(Color color1) {
        this.color1 = color1;
    }

    public Color getColor1() {
        return color1;
    }

    public void setColor2(Color color2) {
        this.color2 = color2;
    }

    public Color getColor2() {
        return color2;
    }

    public boolean isApproval() {
        return approval;
    }

    /**
     * Changes only the shown title. getTitleText still returns the text passed to the constructor.
     */
    public void setText(String text){
        textLabel.setText(text);
    }




}
