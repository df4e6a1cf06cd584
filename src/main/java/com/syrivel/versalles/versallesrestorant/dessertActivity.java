/*
 * Presents three desserts in a ViewFlipper and fills a title and description from the Menu table
 * as the user pages through them. Creating the screen clears Menu and writes this screen's three
 * rows, ids 1 to 3. Each button press moves the flipper, derives the id from the newly shown
 * child, keeps it in id1 and queries that row with consultar. Every database step builds its own
 * VersallesSQLiteHelper and closes it when done.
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

public class dessertActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnSig;
    Button btnAnt;
    ViewFlipper vfFotos;
    ImageView img1;
    ImageView img2;
    TextView txtVw1;
    TextView txtVw2;

    /**
     * id, nombre and Descripcion are read together by index in GuardarMenu, so they must stay the
     * same length, three here, to match its loop bound.
     */
    Integer[] id={1,2,3};
    String[] nombre={"Cheesecake de Fresa","Brownie con helado","Tres Leches"};
    String[] Descripcion={"Suculenta tarta de queso con una capa de fresa " +
            " y base de galleta.",
            "Delicioso brownie de chocolate negro, con cubierta crocante, " +
            "que lo hace más irresistible. Recién salido del horno, listo a tu " +
            "boca. Acompañado con una bola de helado de vainilla y sirope de chocolate.",
            "El postre de la casa: bizcocho de vainilla mojado con tres leches: " +
            "leche entera, leche condensada y leche evaporada. Cubierto de crema " +
            "chantilly casera al punto, y chocolate espolvoreado y cereza para " +
            "acompañar."};
    /**
     * Holds the current dish id as text; onClick sets it and consultar builds its query from it.
     */
    String id1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dessert);
        btnSig=(Button)findViewById(R.id.btnnxt);
        btnAnt=(Button)findViewById(R.id.btnprv);
        vfFotos=(ViewFlipper)findViewById(R.id.viewFlipperdessert);
        img1=(ImageView)findViewById(R.id.id1);
        img2=(ImageView)findViewById(R.id.id2);
        txtVw1=(TextView)findViewById(R.id.titulo);
        txtVw2=(TextView)findViewById(R.id.Descripcion);

        btnSig.setOnClickListener(this);
        btnAnt.setOnClickListener(this);


        // Wiping Menu first means the three inserts below do not sit beside rows that another
        // screen or an earlier launch inserted with the same ids.
        eliminar();
        GuardarMenu();
    }
    public void GuardarMenu()
    {
        int a=0;
        // Three passes, a = 0 to 2. A failure in any pass shows a toast and ends the loop, leaving
        // the earlier inserts in place.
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
            // The row is selected with the field id1, which onClick has just set to the same value
            // passed in as id.
            Cursor c = db.rawQuery(" SELECT * FROM Menu where id ='"+id1+"'", null);
            // Each matching row overwrites the two views with its columns at positions 2 and 3, so
            // only the last match stays visible; no match leaves the old text.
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
            // Passing null for the where clause deletes all rows in Menu.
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
                    // showPrevious wraps from the first child to the last, so with three children
                    // the index goes from 0 to 2 and id1 becomes "3".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
                case R.id.btnnxt:
                    vfFotos.showNext();
                    // Moving forward past the last child wraps to child 0, giving id1 "1".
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
