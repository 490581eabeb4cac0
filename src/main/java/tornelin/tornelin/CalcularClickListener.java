/*
 * Decides on a6_averiguar_control whether the patient counts as well controlled. It then either
 * forwards the data to a6_buen_control or computes a starting insulin schedule and opens
 * a5_insertar_pauta with it. The range string set by ControlSpinnerListener, together with age,
 * decides buenControl. The good-control screen is chosen only when that flag is true and the radio
 * button is checked. Otherwise a weight-based total daily dose is adjusted for corticoids and
 * renal status and split into basal and three meal doses. All of these are written back onto the
 * activity and then sent as String extras.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

class CalcularClickListener implements View.OnClickListener {
    final a6_averiguar_control control;
    final RadioButton radioButton;

    CalcularClickListener(a6_averiguar_control control, RadioButton radioButton) {
        this.control = control;
        this.radioButton = radioButton;
    }

    @Override
    public void onClick(View view) {
        Intent i2;

        // A range that matches none of the four labels leaves buenControl at its previous value.
        if ("Desconocido".equals(this.control.rangoControl)) {
            this.control.buenControl = true;

        } else if ("Menor que 7%".equals(this.control.rangoControl)) {
            this.control.buenControl = true;

        } else if ("7%-8%".equals(this.control.rangoControl)) {
            // The test is strictly over 70, so an age of 70 with a 7%-8% range counts as not well
            // controlled.
            if (this.control.edad > 70) {
                this.control.buenControl = true;
            } else {
                this.control.buenControl = false;
            }

        } else if ("Mayor que 8%".equals(this.control.rangoControl)) {
            this.control.buenControl = false;

        }

        if (this.control.buenControl == true && this.radioButton.isChecked()) {

            i2 = new Intent(this.control, a6_buen_control.class);
            i2.putExtra("Ingesta", String.valueOf(this.control.ingesta));
            i2.putExtra("Peso", String.valueOf(this.control.peso));
            i2.putExtra("Edad", String.valueOf(this.control.edad));
            i2.putExtra("Renal", this.control.renal);
            i2.putExtra("Corticoides", this.control.corticoides);

        } else {

            // The base total is 0.3 units per kg up to and including 90 kg and 0.4 above that, so
            // 80 kg gives 24.
            if (this.control.peso <= 90) {
                this.control.dosisTotal = 0.3 * this.control.peso;
            } else {
                this.control.dosisTotal = 0.4 * this.control.peso;
            }

            // Either corticoid label replaces the base rather than adding to it: 80 kg becomes 0.4
            // * 80 = 32.
            if ("Mono".equals(this.control.corticoides) || "Multi".equals(this.control.corticoides)) {
                if (this.control.peso <= 90) {
                    this.control.dosisTotal = 0.4 * this.control.peso;
                } else {
                    this.control.dosisTotal = 0.5 * this.control.peso;
                }

            }

            // The renal cuts run after the corticoid step, so they scale its result: 32 * 0.75 =
            // 24.
            if ("Renal2".equals(this.control.renal)) {
                this.control.dosisTotal *= 0.75;
            }

            if ("Renal3".equals(this.control.renal)) {
                this.control.dosisTotal *= 0.5;
            }

            // Half the total goes to basal, reduced to 80 percent without intake: a total of 24
            // gives 12, or 9.6.
            if (this.control.ingesta) {
                this.control.dosisBasal = (double) this.control.dosisTotal / 2;
            } else {
                this.control.dosisBasal = (double) this.control.dosisTotal / 2 * 0.8;
            }

            // The other half is split 30/40/30 across the three meals whatever the intake: 24
            // gives 3.6, 4.8 and 3.6.
            this.control.dosisDesayuno = (double) this.control.dosisTotal / 2 * 0.3;
            this.control.dosisAlmuerzo = (double) this.control.dosisTotal / 2 * 0.4;
            this.control.dosisCena = (double) this.control.dosisTotal / 2 * 0.3;

            // DM2 is sent as the diabetes type and PautaConocida as "false", with the doses as
            // decimal Strings.
            i2 = new Intent(this.control, a5_insertar_pauta.class);
            i2.putExtra("DM", "DM2");
            i2.putExtra("Ingesta", String.valueOf(this.control.ingesta));
            i2.putExtra("Peso", String.valueOf(this.control.peso));
            i2.putExtra("Edad", String.valueOf(this.control.edad));
            i2.putExtra("Renal", this.control.renal);
            i2.putExtra("Corticoides", this.control.corticoides);
            i2.putExtra("txtBasal", String.valueOf(this.control.dosisBasal));
            i2.putExtra("txtDesayuno", String.valueOf(this.control.dosisDesayuno));
            i2.putExtra("txtAlmuerzo", String.valueOf(this.control.dosisAlmuerzo));
            i2.putExtra("txtCena", String.valueOf(this.control.dosisCena));
            i2.putExtra("PautaConocida", String.valueOf(false));
        }
        this.control.startActivity(i2);
    }
}
