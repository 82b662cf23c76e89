// Stand-in for the app's backend: the computations behind the cloud functions (cart value
// from the catalogue's prices, shipping, taxes, gift cards, account balance; body sizes
// from a user's height and gender in the shape the app's DataMapper/DataMapperWomen read).
// Plain functions, no database access.
'use strict';

const fs = require('fs');
const path = require('path');

const DATA = path.join(__dirname, '..', 'data');
const readJson = (name) => JSON.parse(fs.readFileSync(path.join(DATA, name), 'utf8'));

const catalogue = readJson('cdn/config/preferences.json');
const pricing = readJson('pricing.json');
const devices = readJson('devices.json');
const brands = readJson('brands.json');

const round2 = (x) => Math.round(x * 100) / 100;
const roundTo = (x, step) => Math.round(x / step) * step;
// 15 -> "15", 15.5 -> "15.5", 34.25 -> "34.25"
const sizeText = (x) => String(Number(x.toFixed(2)));

// Item types as the app names them (User.kt UPPER_BODY_TYPES / LOWER_BODY_TYPES).
const UPPER_BODY_TYPES = new Set(['Shirt', 'ShortSleeveShirt', 'Suit', 'Blazer', 'Tee', 'LongTee',
  'ShortSleevePolo', 'LongSleevePolo', 'Mask', 'WomanMask']);
const LOWER_BODY_TYPES = new Set(['Pants', 'Suit', 'Jeans', 'Khakis', 'KhakiShorts', 'WFHPantsFivePocket',
  'WFHPantsChino', 'WFHShortsChino', 'WomanJeans']);

function productLine(name) {
  return catalogue['All Product Lines'].find((l) => l.Name === name);
}

function findFabric(type, backendName) {
  const line = productLine(type);
  if (!line) return null;
  return line.Options.Fabric.find((f) => f.BACKEND_NAME === backendName) || null;
}

// A catalogue option object by BACKEND_NAME (used to build full cart items).
function findOption(type, optionName, backendName) {
  const line = productLine(type);
  const list = line && line.Options[optionName];
  if (!Array.isArray(list)) return null;
  return list.find((o) => o.BACKEND_NAME === backendName) || null;
}

function entryType(entry) {
  return typeof entry.Type === 'string' && entry.Type ? entry.Type : 'Shirt';
}

function entryQuantity(entry) {
  const q = entry.Quantity === undefined || entry.Quantity === null ? 1 : Number(entry.Quantity);
  return Number.isInteger(q) && q >= 0 ? q : NaN;
}

function entryFabricName(entry) {
  const f = entry.Fabric;
  if (typeof f === 'string') return f;
  if (f && typeof f === 'object' && typeof f.BACKEND_NAME === 'string') return f.BACKEND_NAME;
  return null;
}

// Which body halves a cart needs.
function cartNeeds(cartItems) {
  let upper = false;
  let lower = false;
  for (const e of cartItems || []) {
    const t = entryType(e);
    if (UPPER_BODY_TYPES.has(t)) upper = true;
    if (LOWER_BODY_TYPES.has(t)) lower = true;
  }
  return { upper, lower };
}

function normaliseAddress(a) {
  a = a && typeof a === 'object' ? a : {};
  const pick = (...keys) => {
    for (const k of keys) if (typeof a[k] === 'string' && a[k].trim()) return a[k].trim();
    return '';
  };
  return {
    shippingName: pick('shippingName', 'name'),
    addressOne: pick('addressOne', 'addressLine1', 'line1'),
    addressTwo: pick('addressTwo', 'addressLine2', 'line2'),
    city: pick('city'),
    state: pick('state', 'region').toUpperCase(),
    zip: pick('zip', 'postalCode', 'postal_code'),
    country: pick('country', 'countryCode').toUpperCase(),
  };
}

function shippingCost(country, goodsValue) {
  if (!country) return 0; // no address chosen yet
  const rule = pricing.shipping[country] || pricing.shipping.other;
  if (rule.freeFrom !== null && goodsValue >= rule.freeFrom) return 0;
  return rule.cost;
}

function taxRate(country, state) {
  const table = pricing.taxRates[country];
  if (!table) return 0;
  if (state && table[state] !== undefined) return table[state];
  return table['*'] || 0;
}

/**
 * The cart's value. giftCard is null or {id, amount?, percentOff?, description, promotionTag,
 * reason}; accountBalance in dollars. Returns {ok, data} or {ok:false, message}.
 */
function cartValue(cartContents, shippingAddress, giftCard, accountBalance) {
  if (!Array.isArray(cartContents)) return { ok: false, message: 'cartContents must be a list' };
  let raw = 0;
  for (const entry of cartContents) {
    if (!entry || typeof entry !== 'object') return { ok: false, message: 'Malformed cart entry' };
    const type = entryType(entry);
    const quantity = entryQuantity(entry);
    if (Number.isNaN(quantity)) return { ok: false, message: `Invalid quantity for ${type}` };
    const name = entryFabricName(entry);
    const fabric = name && findFabric(type, name);
    if (!fabric) return { ok: false, message: `This item is no longer available: ${type} ${name || '(no fabric)'}` };
    raw += fabric.PRICE * quantity;
  }
  raw = round2(raw);

  let discount = 0;
  if (giftCard) {
    if (typeof giftCard.amount === 'number') discount = Math.min(giftCard.amount, raw);
    else if (typeof giftCard.percentOff === 'number') discount = raw * giftCard.percentOff / 100;
    discount = round2(discount);
  }
  const goods = round2(raw - discount);
  const address = normaliseAddress(shippingAddress);
  const shipping = round2(shippingCost(address.country, goods));
  const taxes = round2(goods * taxRate(address.country, address.state));
  const beforeBalance = round2(goods + shipping + taxes);
  const balance = Math.max(0, Number(accountBalance) || 0);
  const balanceUsed = round2(Math.min(balance, beforeBalance));

  const data = {
    RAW_COST: raw,
    GIFT_CARD_DISCOUNT: discount,
    SHIPPING_COST: shipping,
    TAXES_COST: taxes,
    ACCOUNT_BALANCE_USED: balanceUsed,
    FINAL_BALANCE: round2(beforeBalance - balanceUsed),
  };
  if (giftCard) {
    data.GIFT_CARD_ID = giftCard.id;
    data.GIFT_CARD_DESCRIPTION = giftCard.description || '';
    data.GIFT_CARD_PROMOTION_TAG = giftCard.promotionTag || '';
    data.GIFT_CARD_REASON = giftCard.reason || '';
  }
  return { ok: true, data };
}

function deviceData(manufacturer, model) {
  const m = String(manufacturer || '').toLowerCase();
  const d = String(model || '').toLowerCase();
  const hit = devices.devices.find((x) => x.manufacturer.toLowerCase() === m && x.model.toLowerCase() === d);
  const src = hit || devices.default;
  return { cameraHeightInches: src.cameraHeightInches, previewSize: { ...src.previewSize } };
}

// ---- Sizes ------------------------------------------------------------------------------
// Body proportions per inch of height (adult averages); all results in inches.
function section(value, measurements) {
  const m = {};
  for (const [k, v] of Object.entries(measurements)) m[k] = round2(v);
  return { value, userEditedValue: '', measurements: m };
}

function menSizes(h) {
  const chest = 0.571 * h;
  const suit = 2 * Math.round(chest / 2);
  const fit = h < 68 ? 'S' : h <= 72.5 ? 'R' : 'L';
  const neck = roundTo(0.2214 * h, 0.5);
  const sleeve = roundTo(0.4857 * h, 0.25);
  const inseam = roundTo(0.4571 * h, 0.5);
  const waist = Math.round(0.4714 * h);
  return {
    Suit: section(`${suit - 2}${fit}-${suit}${fit}`, {
      Bicep: 0.19 * h, CrossShoulder: 0.26 * h, ShoulderDrop: 0.025 * h, SuitLength: 0.43 * h, TorsoTaper: 0.06 * h }),
    Neck: section(sizeText(neck), { ShoulderDrop: 0.025 * h, SleeveOpening: 0.135 * h, Yoke: 0.26 * h }),
    ShirtSleeve: section(sizeText(sleeve), {
      ArmLength: 0.36 * h, Bicep: 0.2 * h, Cuff: 0.13 * h, ShoulderDrop: 0.025 * h, Yoke: 0.26 * h }),
    Inseam: section(sizeText(inseam), { Calf: 0.21 * h, Hip: 0.57 * h, Outseam: 0.6 * h, Thigh: 0.33 * h, TotalRise: 0.36 * h }),
    PantWaist: section(`${waist - 1}-${waist + 1}`, {
      Calf: 0.21 * h, Hip: 0.57 * h, Knee: 0.22 * h, Thigh: 0.33 * h, Waistband: 0.4714 * h }),
  };
}

const LETTERS = [['XS', 32], ['S', 34], ['M', 36], ['L', 38], ['XL', Infinity]];
const letterFor = (bust) => LETTERS.find(([, upTo]) => bust < upTo)[0];

function womenBody(h) {
  return { bust: 0.53 * h, waist: 0.42 * h, hip: 0.58 * h, inseam: 0.47 * h };
}

function womenSizes(h) {
  const b = womenBody(h);
  return {
    WomanBodyBust: section(letterFor(b.bust), { TorsoTaper: 0.05 * h, NeckCircumference: 0.2 * h, CrossShoulder: 0.23 * h }),
    WomanBodyWaist: section(String(Math.round(b.waist)), { HighHipCircumference: 0.55 * h, Rise: 0.15 * h, TorsoTaper: 0.05 * h }),
    WomanBodyHip: section(String(Math.round(b.hip)), { Rise: 0.15 * h, Thigh: 0.34 * h, Knee: 0.22 * h, Calf: 0.2 * h }),
    WomanBodyInseam: section(sizeText(roundTo(b.inseam, 0.5)), { Thigh: 0.34 * h, Knee: 0.22 * h, Calf: 0.2 * h }),
  };
}

// Each brand's chart entry nearest the body, with a fit rating from the distance.
function womenBrandSizes(h, cdnBase) {
  const body = womenBody(h);
  return brands.brands.map((brand) => {
    const target = body[brand.measure];
    let best = brand.chart[0];
    for (const row of brand.chart) if (Math.abs(row[1] - target) < Math.abs(best[1] - target)) best = row;
    const distance = Math.abs(best[1] - target);
    const fitPercentage = Math.max(0, Math.round(100 - distance * 12));
    const [fitDescription, fitDescriptionColor] = fitPercentage >= 90 ? ['Great fit', '#2E7D32']
      : fitPercentage >= 75 ? ['Good fit', '#9E9D24'] : ['Loose fit', '#C62828'];
    return {
      brandName: brand.brandName,
      brandLogoUrl: cdnBase + brand.logo,
      brandLogoWatermarkUrl: cdnBase + brand.logo.replace(/\.png$/, '-watermark.png'),
      category: brand.category,
      categoryLabelHuman: brand.categoryLabelHuman,
      sizeValue: best[0],
      fitPercentage,
      fitDescription,
      fitDescriptionColor,
    };
  });
}

/** The measuring stand-in's result: sizes (and brand sizes for women) from height and gender. */
function measurementResult(heightIn, gender, cdnBase) {
  if (gender === 'Woman') {
    return { sizes: womenSizes(heightIn), brandSizes: { sizes: womenBrandSizes(heightIn, cdnBase) } };
  }
  return { sizes: menSizes(heightIn), brandSizes: { sizes: [] } };
}

module.exports = {
  catalogue, cartValue, cartNeeds, normaliseAddress, deviceData, measurementResult,
  findFabric, findOption, productLine, round2,
};
