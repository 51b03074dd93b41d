/*
 * Builds a Swing form for editing one keyword phrase: a hint field, a case-sensitive check box, a
 * confidence tag field and an expression panel, stacked top to bottom. setKeywordPhrase binds the
 * form to a phrase, fills the controls and enables them; before a phrase is set, initGUI leaves
 * every control disabled. Edits flow from the controls into the phrase through document and action
 * listeners. The panel, registered as the phrase's property change listener, pushes outside
 * changes back into the controls. The loading and textChanging flags keep these two directions
 * from feeding into each other.
 */
package edu.byu.deg.dataframe;

import edu.byu.deg.osmx.OSMXKeywordPhraseType;
import edu.byu.deg.osmx.binding.KeywordPhraseType;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class KeywordPhrasePanel extends JPanel implements PropertyChangeListener
{
    private DataFrameExpressionPanel pnlExpression = new DataFrameExpressionPanel();

    /**
     * Axis 1 is BoxLayout.Y_AXIS, so the rows stack vertically; the inner row panels below use
     * axis 0, X_AXIS, to put label and field side by side.
     */
    private BoxLayout mainLayout = new BoxLayout(this, 1);

    private JPanel pnlHint = new JPanel();
    private BoxLayout hintLayout = new BoxLayout(pnlHint, 0);

    private JPanel pnlConfidence = new JPanel();
    private BoxLayout confidenceLayout = new BoxLayout(pnlConfidence, 0);

    private JCheckBox cbCaseSensitive = new JCheckBox();
    private JLabel lblHint = new JLabel();
    private JLabel lblConfidence = new JLabel();
    private JTextField txtHint = new JTextField();
    private JTextField txtConfidence = new JTextField();

    protected OSMXKeywordPhraseType keywordPhrase = null;
    /**
     * True while a document listener writes the user's text into the phrase; propertyChange then
     * skips setText, because Swing does not allow a document to be changed from inside its own
     * notification.
     */
    private boolean textChanging = false;
    /** Set while setKeywordPhrase fills the fields, so their document events write nothing back */
    private boolean loading = false;

    public KeywordPhrasePanel()
    {
        super();

        // Any exception from initGUI is only printed, which can leave the panel partly built.
        try
        {
            initGUI();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public KeywordPhrasePanel(KeywordPhraseType kp)
    {
        this();
        setKeywordPhrase(kp);
    }

    public void setKeywordPhrase(KeywordPhraseType kp)
    {
        // Detaches from the previous phrase before attaching to the new one, so only the current
        // phrase updates this panel.
        if (keywordPhrase != null)
            keywordPhrase.removePropertyChangeListener(this);

        // kp must be null or an OSMXKeywordPhraseType, or this cast throws ClassCastException.
        keywordPhrase = (OSMXKeywordPhraseType)kp;

        // With null, the controls keep the text they last showed but are disabled.
        boolean hasPhrase = (keywordPhrase != null);
        if (hasPhrase)
        {
            // The setText calls below fire the document listeners, which write nothing back to
            // the phrase while loading is set.
            keywordPhrase.addPropertyChangeListener(this);
            pnlExpression.setExpression(keywordPhrase.getKeywordExpression());
            loading = true;
            txtHint.setText(keywordPhrase.getHint());
            txtConfidence.setText(keywordPhrase.getConfidenceTag());
            // setSelected fires no ActionEvent, so this does not reach the check box's action
            // listener and write the value back.
            cbCaseSensitive.setSelected(keywordPhrase.isCaseSensitive());
            loading = false;
        }

        pnlExpression.setEnabled(hasPhrase);
        lblConfidence.setEnabled(hasPhrase);
        lblHint.setEnabled(hasPhrase);
        txtConfidence.setEnabled(hasPhrase);
        txtHint.setEnabled(hasPhrase);
        cbCaseSensitive.setEnabled(hasPhrase);
    }

    protected void initGUI() throws Exception
    {
        setLayout(mainLayout);

        // Create hint controls
        pnlHint.setLayout(hintLayout);
        pnlHint.add(lblHint);
        pnlHint.add(Box.createRigidArea(new Dimension(4, 1)));
        pnlHint.add(txtHint);

        lblHint.setEnabled(false);
        txtHint.setEnabled(false);

        lblHint.setText("Hint:");
        lblHint.setToolTipText("This gives your expression a name.");

        // The large maximum width lets the hint row stretch across the panel, while the 80 pixel
        // height stops BoxLayout from growing it taller.
        pnlHint.setMaximumSize(new Dimension(4000, 80));
        // Children of the vertical box all use alignment 0.0 so they line up on the left edge.
        pnlHint.setAlignmentX(0.0F);

        txtHint.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent evt)
            {
                if (loading)
                    return;
                textChanging = true;
                keywordPhrase.setHint(txtHint.getText());
                textChanging = false;
            }

            public void removeUpdate(DocumentEvent evt)
            {
                // Deletions are handled like insertions: both copy the field's full text into the
                // phrase.
                insertUpdate(evt);
            }

            // Plain text fields raise no attribute changes worth storing.
            public void changedUpdate(DocumentEvent evt)
            {
            }
        });

        add(pnlHint);

        // Create "case sensitive" control
        cbCaseSensitive.setEnabled(false);
        cbCaseSensitive.setText("Case sensitive");

        cbCaseSensitive.setAlignmentX(0.0F);
        // 10 is SwingConstants.LEADING, which places the label text before the box.
        cbCaseSensitive.setHorizontalTextPosition(10);

        cbCaseSensitive.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                if (keywordPhrase == null)
                    return;

                keywordPhrase.setCaseSensitive(cbCaseSensitive.isSelected());
            }
        });

        add(cbCaseSensitive);

        // Create confidence controls
        pnlConfidence.setLayout(confidenceLayout);
        pnlConfidence.add(lblConfidence);
        pnlConfidence.add(Box.createRigidArea(new Dimension(4, 1)));
        pnlConfidence.add(txtConfidence);
        pnlConfidence.add(Box.createHorizontalGlue());

        lblConfidence.setEnabled(false);
        txtConfidence.setEnabled(false);
        txtConfidence.setMinimumSize(new Dimension(40, 8));

        lblConfidence.setText("Confidence tag:");
        lblConfidence.setToolTipText("This lets you assign a numeric confidence value to the expression.");

        // The 200 pixel width limit, with the horizontal glue taking the slack, keeps the
        // confidence field short instead of filling the row.
        pnlConfidence.setMaximumSize(new Dimension(200, 80));
        pnlConfidence.setAlignmentX(0.0F);

        txtConfidence.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent evt)
            {
                if (loading)
                    return;
                textChanging = true;
                keywordPhrase.setConfidenceTag(txtConfidence.getText());
                textChanging = false;
            }

            public void removeUpdate(DocumentEvent evt)
            {
                insertUpdate(evt);
            }

            public void changedUpdate(DocumentEvent evt)
            {
            }
        });

        add(pnlConfidence);

        // Add spacer
        add(Box.createRigidArea(new Dimension(0, 15)));

        // Add expression control
        pnlExpression.setTitle("Keyword phrase expression");
        pnlExpression.setExpression(null);
        pnlExpression.setEnabled(false);

        pnlExpression.setMaximumSize(new Dimension(4000, 100));
        pnlExpression.setAlignmentX(0.0F);

        add(pnlExpression);
        // The glue absorbs leftover height so the controls stay packed at the top.
        add(Box.createVerticalGlue());
    }

    public void propertyChange(PropertyChangeEvent evt)
    {
        if (!(evt.getSource() instanceof KeywordPhraseType))
            return;

        String propertyName = evt.getPropertyName();
        // Setting loading keeps the setText calls below from writing the same value back into the
        // phrase. The old value is restored afterwards rather than cleared, so an event arriving
        // during setKeywordPhrase does not end its loading early.
        boolean wasLoading = loading;
        loading = true;

        if ("hint".equals(propertyName))
        {
            if (!textChanging)
                txtHint.setText(keywordPhrase.getHint());
        }
        else if ("confidenceTag".equals(propertyName))
        {
            if (!textChanging)
                txtConfidence.setText(keywordPhrase.getConfidenceTag());
        }
        else if ("caseSensitive".equals(propertyName))
            cbCaseSensitive.setSelected(((Boolean)evt.getNewValue()).booleanValue());
        loading = wasLoading;
    }
}
