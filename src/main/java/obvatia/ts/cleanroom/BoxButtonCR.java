/*
 * Shows one clean-room box slot as a rounded panel, with the location number on top, the
 * container's primary ID at the bottom and a centred inner square holding the product description
 * and count. A CleanRoomBoxLocation must be attached through setCRBL before the location or status
 * setters run, because they read and write it. setBoxStatus moves the slot between available, box
 * assigned, box and product assigned, confirm and completed, recolouring it and filling the labels
 * from that location. Confirm starts a thread that blinks the panel until the shared
 * disableBlinking flag is set, and setBoxCurrent marks the slot as selected and pauses or resumes
 * that blinking.
 */
package obvatia.ts.cleanroom;

import obvatia.bl.scan.CleanRoomBoxLocation;
import obvatia.ts.UI.JABSRoundedPanel;
import obvatia.ts.newts.TSSettingsNewTS;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class BoxButtonCR extends JABSRoundedPanel
{
    Frame parentFrame;
    private JLabel boxNumberLabel;
    private String boxNumber;
    private JLabel boxLocationLabel;
    private int boxLocation;
    /**
     * Height of the top and bottom labels and width of the side spacers; with boxSize 160 the
     * inner square is 160 - 2*20 = 120 pixels each way.
     */
    private int boxMargin = 20;
    private int boxSize = 160;
    private JPanel innerBox;
    private String productDescription;
    private int productCount;
    JLabel productDescLabel;
    JLabel productCountLabel;
    /**
     * Status codes accepted by setBoxStatus; there is no code 4, and any other value changes
     * nothing but still revalidates the panel.
     */
    static int BOXSTATUS_AVAILABLE = 0;
    static int BOXSTATUS_BOX_ASSIGNED = 1;
    static int BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED = 2;
    static int BOXSTATUS_CONFIRM = 3;
    static int BOXSTATUS_COMPLETED = 5;    
    Thread blinking;
    /**
     * Read by the blinking loop before each one-second step: setting it true ends the loop at its
     * next check, and setting it false lets a restarted loop keep running.
     */
    private boolean disableBlinking = false;
    private BoxButtonCR thisBox = this;
    /**
     * Colour captured when confirm starts; it is painted on the odd steps of each blink.
     */
    Color oldColor;
    private int boxStatus = BOXSTATUS_AVAILABLE;
    private boolean isBoxCurrent = false;
    private CleanRoomBoxLocation crbl;

    public BoxButtonCR(Frame parentFrame)
    {
        this.parentFrame = parentFrame;
        jbInit();
        setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
    }

    private void jbInit()
    {
        setLayout(new BorderLayout());

        boxNumberLabel = new JLabel("", SwingConstants.RIGHT);
        boxLocationLabel = new JLabel("");
        boxNumberLabel.setFont(TSSettingsNewTS.LABEL_BOX);
        boxLocationLabel.setFont(TSSettingsNewTS.LABEL_BOX);

        // Both labels are 160 by 20 so the top and bottom strips span the panel; the 5-pixel
        // borders keep the location text off the left edge and the box number off the right edge.
        boxNumberLabel.setPreferredSize(new Dimension(boxSize, boxMargin));
        boxLocationLabel.setPreferredSize(new Dimension(boxSize, boxMargin));
        boxLocationLabel.setBorder(new EmptyBorder(0, 5, 0, 0));
        boxNumberLabel.setBorder(new EmptyBorder(0, 0, 0, 5));

        this.add(boxLocationLabel, BorderLayout.NORTH);

        innerBox = new JPanel(new BorderLayout());
        innerBox.setBackground(TSSettingsNewTS.COLOR_FIELD_DISABLED);
        innerBox.setPreferredSize(new Dimension(boxSize-(2*boxMargin), boxSize-(2*boxMargin)));

        productDescLabel = new JLabel("");
        productDescLabel.setFont(TSSettingsNewTS.LABEL_BOX2);
        productCountLabel = new JLabel("");
        productCountLabel.setFont(TSSettingsNewTS.MENU_FONT);


        // Transparent flow panels centre each label while the inner box colour shows through
        // behind them.
        JPanel productDescPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        productDescPanel.setOpaque(false);
        productDescPanel.add(productDescLabel);
        JPanel productCountPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        productCountPanel.setOpaque(false);
        productCountPanel.add(productCountLabel);
        innerBox.add(productDescPanel, BorderLayout.NORTH);
        innerBox.add(productCountPanel, BorderLayout.SOUTH);

        JPanel leftBox = new JPanel();
        leftBox.setOpaque(false);
        leftBox.setPreferredSize(new Dimension(boxMargin, boxSize-(2*boxMargin)));
        // The spacers sit east and west of the inner box, giving a 20-pixel margin on each side to
        // match the labels above and below.
        this.add(leftBox, BorderLayout.EAST);
        JPanel rightBox = new JPanel();
        rightBox.setOpaque(false);
        rightBox.setPreferredSize(new Dimension(boxMargin, boxSize-(2*boxMargin)));
        this.add(rightBox, BorderLayout.WEST);
        this.add(innerBox, BorderLayout.CENTER);
        this.add(boxNumberLabel, BorderLayout.SOUTH);
    }

    private void setBoxNumber(String boxNumber)
    {
        this.boxNumber = boxNumber;
        boxNumberLabel.setText(boxNumber);
    }

    public String getBoxNumber()
    {
        return boxNumber;
    }

    /**
     * Updates the label and the attached location; the label shows the int, but crbl stores it
     * cast to byte, so 200 comes back from getBoxLocation as -56. crbl must already be set.
     */
    public void setBoxLocation(int boxLocation)
    {
        this.boxLocation = boxLocation;
        boxLocationLabel.setText(String.valueOf(boxLocation));
        crbl.setLocation((byte)boxLocation);
    }

    /**
     * Attach this before any status or location call; it also copies the stored location into the
     * label, and setLocation writes the same byte back.
     */
    public void setCRBL(CleanRoomBoxLocation crbl)
    {
        this.crbl = crbl;
        setBoxLocation(crbl.getLocation());
    }

    public CleanRoomBoxLocation getCRBL()
    {
        return crbl;
    }

    /**
     * Answers from crbl rather than from the boxLocation field.
     */
    public int getBoxLocation()
    {
        return crbl.getLocation();
    }

    /**
     * Only restores the grey colour; status, labels and product data stay as they were.
     */
    public void clearBox()
    {
        setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
    }

    private void setProductDescription(String productDescription)
    {
        this.productDescription = productDescription;
        // Wraps the text in a 95 by 60 HTML table cell so that long descriptions wrap and stay
        // centred inside the label.
        productDescLabel.setText("<html><table><td width=95px height=60px align=center valign=center>" + productDescription +
              "</td></table></html>");
    }

    public String getProductDescription()
    {
        return productDescription;
    }

    public void setProductCount(int productCount)
    {
        this.productCount = productCount;
        productCountLabel.setText(String.valueOf(productCount));
    }

    public int getProductCount()
    {
        return productCount;
    }

    public void setBoxStatus(int boxstatus)
    {
        // Available clears the product and box number and stops any blinking.
        if (boxstatus == BOXSTATUS_AVAILABLE)
        {
            setColor(TSSettingsNewTS.COLOR_FIELD_DISABLED);
            productCountLabel.setText("");
            productCount = 0;
            productDescription = "";
            productDescLabel.setText("");
            disableBlinking = true;
            boxStatus = BOXSTATUS_AVAILABLE;
            setBoxNumber("");
        } else if (boxstatus == BOXSTATUS_BOX_ASSIGNED)
        {
            // Box assigned also clears the product, but shows the container ID when crbl has a
            // container.
            setColor(TSSettingsNewTS.COLOR_FIELD_ENABLED);
            disableBlinking = true;
            boxStatus = BOXSTATUS_BOX_ASSIGNED;
            productCountLabel.setText("");
            productCount = 0;
            productDescription = "";
            productDescLabel.setText("");
            if (crbl.getContainer() != null)
            {
                setBoxNumber(crbl.getContainer().getPrimaryID());
            }
        } else if (boxstatus == BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED)
        {
            // Product assigned keeps the current productCount, and falls back to the product code
            // when the description is null or empty.
            setColor(TSSettingsNewTS.COLOR_FIELD_FOCUS);
            disableBlinking = true;
            boxStatus = BOXSTATUS_BOX_AND_PRODUCT_ASSIGNED;
            if (crbl.getProduct() != null)
            {
                if (crbl.getProduct().getDescription() == null || "".equals(crbl.getProduct().getDescription())) {
                    setProductDescription (crbl.getProduct().getCode());
                } else 
                {
                    setProductDescription(crbl.getProduct().getDescription());
                }
            }
            if (crbl.getContainer() != null)
            {
                setBoxNumber(crbl.getContainer().getPrimaryID());
            }
        } else if (boxstatus == BOXSTATUS_CONFIRM)
        {
            // Confirm blinks: even steps paint light red and odd steps restore oldColor, one
            // second apart, so a full cycle takes two seconds. Each confirm call starts a new
            // thread.
            disableBlinking = false;
            oldColor = this.getColor1();
            blinking = new Thread () {

                @Override
                public void run()
                {
                    try
                    {
                        long count = 0;
                        while (!disableBlinking)
                        {
                            if (count % 2 == 0)
                            {
                                thisBox.setColor(TSSettingsNewTS.COLOR_LIGHT_RED);
                            } else
                            {
                                thisBox.setColor(oldColor);
                            }
                            count++;
                            thisBox.validate();
                            thisBox.updateUI();
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException ex)
                    {
                        System.out.println(ex);
                    }
                }
            };
            blinking.start();
            boxStatus = BOXSTATUS_CONFIRM;
        } else if (boxstatus == BOXSTATUS_COMPLETED)
         {
            setColor(TSSettingsNewTS.COLOR_LIGHT_GREEN);
            disableBlinking = true;
            boxStatus = BOXSTATUS_COMPLETED;
         }
        // Runs for every status code, including ones that match no branch.
        thisBox.validate();
        thisBox.updateUI();
    }

    public int getBoxStatus()
    {
        return boxStatus;
    }

    /**
     * As the current slot, the location text turns red and blinking stops within the next second.
     * When no longer current, the text turns black and a slot still in confirm resumes blinking.
     */
    public void setBoxCurrent(boolean boxCurrent)
    {
        if (boxCurrent)
        {
            boxLocationLabel.setForeground(Color.RED);
            disableBlinking = true;
        } else
        {
            boxLocationLabel.setForeground(Color.BLACK);
            if (boxStatus == BOXSTATUS_CONFIRM)
            {
                disableBlinking = false;
                // a thread cannot be started twice, so run the blinking loop in a fresh one
                if (!blinking.isAlive())
                {
                    // The old thread object serves as the Runnable, so the fresh thread runs the
                    // same loop with the same oldColor, and its local count starts again at zero.
                    blinking = new Thread(blinking);
                    blinking.start();
                }
            }
        }
        isBoxCurrent = boxCurrent;
        validate();
        updateUI();
    }

    public boolean isBoxCurrent()
    {
        return isBoxCurrent;
    }

}
