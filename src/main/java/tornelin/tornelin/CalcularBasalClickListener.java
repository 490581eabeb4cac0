/*
 * Converts a basal insulin dose from one product to another when the calculate button on a7_basal
 * is pressed. It reads the source and target names that the two spinner listeners store on the
 * activity. It checks that neither name is still the placeholder prompt and that a dose was typed.
 * It then shows the result layout and the target name, and writes the converted dose in whole
 * units. The factor comes from a nested match on the source name, then the target name, and every
 * scaled result is truncated to an int.
 */
package tornelin.tornelin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The activity holds the selections and the dose; the views are the dose field, the result
 * container and the two result labels, all passed in by whoever creates the listener.
 */
class CalcularBasalClickListener implements View.OnClickListener {
    final a7_basal basal;
    final EditText input;
    final LinearLayout layout;
    final TextView basalText;
    final TextView dosisText;

    CalcularBasalClickListener(a7_basal basal, EditText input, LinearLayout layout, TextView basalText, TextView dosisText) {
        this.basal = basal;
        this.input = input;
        this.layout = layout;
        this.basalText = basalText;
        this.dosisText = dosisText;
    }

    @Override
    public void onClick(View view) {

        // If either spinner still shows the SeleccioneBasal prompt, no real insulin was picked, so
        // only a short toast appears and nothing is computed.
        if (this.basal.getString(R.string.SeleccioneBasal).equals(this.basal.insulinaOrigen) || this.basal.getString(R.string.SeleccioneBasal).equals(this.basal.insulinaDestino)) {

            Toast.makeText(this.basal.getApplicationContext(), this.basal.getString(R.string.SpinnerProblema), Toast.LENGTH_SHORT).show();

        } else {

            // Blank input, after trimming, is rejected with a toast; the parse below uses the
            // untrimmed text.
            if (this.input.getText().toString().trim().equals("")) {

                Toast.makeText(this.basal.getApplicationContext(), this.basal.getString(R.string.DatosProblema), Toast.LENGTH_SHORT).show();

            } else {

                // The result layout is made visible before the factor is chosen, and it stays
                // shown on later clicks.
                this.layout.setVisibility(View.VISIBLE);
                // The typed dose is kept on a7_basal's dosis field, and every branch below reads
                // it from there.
                this.basal.dosis = Integer.parseInt(this.input.getText().toString());
                // The target label shows the spinner text exactly, whichever branch computes the
                // dose.
                this.basalText.setText(this.basal.insulinaDestino);

                // Convierte la dosis según el par de insulinas basales elegido
                if ("Glargina U100 (Lantus\u00ae)".equals(this.basal.insulinaOrigen) || "Glargina U100 (Abasaglar\u00ae)".equals(this.basal.insulinaOrigen) || "Glargina U100 (Lantus\u00ae/Abasaglar\u00ae)".equals(this.basal.insulinaOrigen)) {
                    // The source is one of the three U100 glargine labels; moving between the two
                    // single U100 glargine labels keeps the dose unchanged.
                    if ("Glargina U100 (Lantus\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U100 (Abasaglar\u00ae)".equals(this.basal.insulinaDestino)) {
                        this.dosisText.setText(String.valueOf(this.basal.dosis));
                    } else if ("Detemir (Levemir\u00ae)".equals(this.basal.insulinaDestino)) {
                        // The cast truncates toward zero: 25 units gives 25 * 1.2 = 30, while 23 *
                        // 1.2 = 27.6 shows as 27.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 1.2)));
                    } else if ("Glargina U300 (Toujeo\u00ae)".equals(this.basal.insulinaDestino)) {
                        // For example, 25 * 1.1 = 27.5 is shown as 27.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 1.1)));
                    } else if ("Degludec (Tresiba\u00ae)".equals(this.basal.insulinaDestino)) {
                        // For example, 25 * 0.8 = 20.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 0.8)));
                    }
                } else if ("Detemir (Levemir\u00ae)".equals(this.basal.insulinaOrigen)) {
                    if ("Glargina U100 (Lantus\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U100 (Abasaglar\u00ae)".equals(this.basal.insulinaDestino)) {
                        // With a detemir source, U100 glargine targets get 80 percent, so 30
                        // becomes 24.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 0.8)));
                    } else if ("Detemir (Levemir\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U300 (Toujeo\u00ae)".equals(this.basal.insulinaDestino)) {
                        // Detemir and U300 glargine targets keep the typed dose.
                        this.dosisText.setText(String.valueOf(this.basal.dosis));
                    } else if ("Degludec (Tresiba\u00ae)".equals(this.basal.insulinaDestino)) {
                        // For example, 30 * 0.7 = 21.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 0.7)));
                    }
                } else if ("Glargina U300 (Toujeo\u00ae)".equals(this.basal.insulinaOrigen)) {
                    if ("Glargina U100 (Lantus\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U100 (Abasaglar\u00ae)".equals(this.basal.insulinaDestino)) {
                        // With a U300 source, U100 glargine targets get 90 percent: 30 becomes 27,
                        // and 25 gives 22.5, shown as 22.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 0.9)));
                    } else if ("Detemir (Levemir\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U300 (Toujeo\u00ae)".equals(this.basal.insulinaDestino)) {
                        this.dosisText.setText(String.valueOf(this.basal.dosis));
                    } else if ("Degludec (Tresiba\u00ae)".equals(this.basal.insulinaDestino)) {
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 0.7)));
                    }
                } else if ("Degludec (Tresiba\u00ae)".equals(this.basal.insulinaOrigen)) {
                    if ("Glargina U100 (Lantus\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U100 (Abasaglar\u00ae)".equals(this.basal.insulinaDestino)) {
                        // A degludec source scales the dose up: 20 becomes 22 for U100 glargine
                        // here, and 24 for detemir or U300 in the next branch.
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 1.1)));
                    } else if ("Detemir (Levemir\u00ae)".equals(this.basal.insulinaDestino) || "Glargina U300 (Toujeo\u00ae)".equals(this.basal.insulinaDestino)) {
                        this.dosisText.setText(String.valueOf((int) (this.basal.dosis * 1.2)));
                    } else if ("Degludec (Tresiba\u00ae)".equals(this.basal.insulinaDestino)) {
                        this.dosisText.setText(String.valueOf(this.basal.dosis));
                    }
                }
            }
        }
    }
}
