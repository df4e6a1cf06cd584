/*
 * Lists three lunch dishes in a ViewFlipper and shows the chosen one's name and description from
 * the Menu table. When created, the screen empties Menu and inserts its own three rows with ids 1
 * to 3. Pressing previous or next calls onClick, which moves the flipper, converts the current
 * child's index into the id kept in id1 and calls consultar to query that row into the text views.
 * Every database method makes its own helper and closes it before returning.
 */
package com.syrivel.versalles.versallesrestorant;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class lunchActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnSig;
    Button btnAnt;
    ViewFlipper vfFotos;
    ImageView img1;
    ImageView img2;
    TextView txtVw1;
    TextView txtVw2;

    /**
     * Parallel arrays: GuardarMenu reads entry a of id, nombre and Descripcion together, for a
     * from 0 to 2.
     */
    Integer[] id={1,2,3};
    String[] nombre={"Costillas BBQ","Arroz con Pollo","Ropa Vieja"};
    String[] Descripcion={"Nuestro apetitoso y tierno costillar de cerdo, sazonadas con salsa BBQ especial " +
            "de la casa, acompañado de papas a la francesa.",
            "La receta tradicional de la casa. Arroz, vegetales, aceitunas y pollo deshilachado marinado por 12 horas.",
            "Deliciosa carne deshilachada, marinada con salsa especial y especias, con guarnición de vegetales. " +
            "Arroz blanco como acompañamiento y tajadas de plátano maduro frito."};
   /**
    * Current dish id as text; onClick sets it and consultar's query reads it. It is null before
    * the first button press.
    */
   String id1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lunch);
        btnSig=(Button)findViewById(R.id.btnnxt);
        btnAnt=(Button)findViewById(R.id.btnprv);
        vfFotos=(ViewFlipper)findViewById(R.id.viewFlipperlunch);
        img1=(ImageView)findViewById(R.id.id1);
        img2=(ImageView)findViewById(R.id.id2);
        txtVw1=(TextView)findViewById(R.id.titulo);
        txtVw2=(TextView)findViewById(R.id.Descripcion);

        btnSig.setOnClickListener(this);
        btnAnt.setOnClickListener(this);

        // The table is emptied first so that the inserts of ids 1 to 3 are not duplicated beside
        // rows from an earlier run or a different screen.
        eliminar();
        GuardarMenu();
    }
    public void GuardarMenu()
    {
        int a=0;
        // Loops a = 0, 1, 2. A thrown exception shows a toast and ends the loop, so rows inserted
        // before the failure remain.
        while (a<=2)
        {
            try{

                VersallesSQLiteHelper usdbh =
                        new VersallesSQLiteHelper(this, "Menu", null, 1);
                SQLiteDatabase db = usdbh.getWritableDatabase();
                //Insertamos los datos en la tabla Menu
                ContentValues nuevoRegistro = new ContentValues();
                nuevoRegistro.put("id", id[a]);

                nuevoRegistro.put("categoria", "Almuerzo");
                nuevoRegistro.put("nombre", nombre[a]);
                nuevoRegistro.put("descripcion", Descripcion[a]);

                db.insert("Menu", null, nuevoRegistro);
                usdbh.close();
                a++;


            }catch(Exception ex)
            {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();break;
            }
        }
    }
    public void consultar(String id)
    {


        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // The filter value comes from the field id1, which onClick set to the same text it
            // passed in.
            Cursor c = db.rawQuery(" SELECT * FROM Menu where id ='"+id1+"'", null);
            // Each matching row writes its columns at positions 2 and 3 into the title and
            // description, so the last match wins; with no match the views keep their text.
            if (c.moveToFirst()) {
                do {
                    txtVw1.setText(c.getString(2));
                    txtVw2.setText(c.getString(3));

                } while(c.moveToNext());
            }
            c.close();
            usdbh.close();

        }catch (Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al consultar",Toast.LENGTH_LONG).show();
        }
    }

    public void eliminar()
    {
        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // A null where clause deletes every row of Menu, including rows other screens wrote.
            db.delete("Menu",null,null);
            usdbh.close();
        }catch(Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();
        }

    }
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId())
            {
                case R.id.btnprv:
                    vfFotos.showPrevious();
                    // Child index plus one gives ids 1 to 3; stepping back from child 0 wraps to
                    // the last child, so with three children id1 becomes "3".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                case R.id.btnnxt:
                    vfFotos.showNext();
                    // Stepping forward from the last child wraps to child 0 and id1 becomes "1".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                default:break;
            }
        }catch (Exception ex){

            ex.printStackTrace();
            Toast.makeText(this,"Error al obtener ID",Toast.LENGTH_LONG).show();
        }
    }
}
